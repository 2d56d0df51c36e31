package listeners;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.dialog.RatingUsDialog;

import databinding.RatingDialogBinding;

/**
 * Click listener for the controls of the app's RatingUsDialog. Index 0 is yes (hands the rating to
 * the dialog's listener, then dismisses), 1 is no (dismisses), and 2 to 6 pick one to five stars.
 */
public final class RatingItemClickListener implements View.OnClickListener {
    public final RatingUsDialog dialog;
    public final int index;

    public RatingItemClickListener(RatingUsDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0: {
                Function1<Integer, Unit> listener = dialog.listener;
                if (listener != null) {
                    listener.invoke(dialog.rating);
                }
                dialog.dismiss();
                return;
            }
            case 1:
                dialog.dismiss();
                return;
            default: {
                dialog.rating = this.index - 1;
                RatingDialogBinding binding = dialog.getBinding();
                ImageView[] stars = {binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgStar5};
                for (int i = 0; i < stars.length; i++) {
                    stars[i].setImageResource(i < dialog.rating ? R.drawable.ic_star_select : R.drawable.ic_star_not_select);
                }
            }
        }
    }
}
