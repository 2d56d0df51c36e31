package fragment.listeners;

import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.screen.CrackDetailFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

public final class CrackDetailClickListener implements View.OnClickListener {
  public final int type;

  public CrackDetailClickListener(int type) {
    this.type = type;
  }

  /** Consumes the click without further action. */
  @Override
  public void onClick(View view) {
    // Every branch does nothing, so the click is consumed with no effect.
    switch (type) {
      case 0: {
        break;
      }

      default: {
      }
    }
  }
}
