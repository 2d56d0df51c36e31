package lanvetra.prank.funnyprank.sound.view.ultraviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the current one of an UltraViewPager.
 */
public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // With side padding the centred page reports paddingLeft / clientWidth, not 0.
        ViewPager pager = (ViewPager) page.getParent();
        int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (clientWidth > 0) {
            position -= (float) pager.getPaddingLeft() / clientWidth;
        }
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - distance * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - distance * (1f - MIN_ALPHA));
    }
}
