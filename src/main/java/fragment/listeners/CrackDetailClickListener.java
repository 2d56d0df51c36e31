package fragment.listeners;

import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.screen.CrackDetailFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Despite its name, the field is an int selector, not a fragment.
 */
public final class CrackDetailClickListener implements View.OnClickListener {
  public final int fragment;

  public CrackDetailClickListener(int fragment) {
    this.fragment = fragment;
  }

  /** Consumes the click without further action. */
  @Override
  public void onClick(View v) {
    // Every branch does nothing, so the click is consumed with no effect.
    switch (fragment) {
      case 0: {
        break;
      }

      default: {
      }
    }
  }
}
