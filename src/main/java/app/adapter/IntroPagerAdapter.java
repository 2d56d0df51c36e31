/*
 * Supplies the five pages of an intro ViewPager, each an inflated view showing one picture and one
 * title. instantiateItem adds the page to the container and returns the view itself as the page
 * key, which is why isViewFromObject compares the two by equality and destroyItem removes that
 * same view.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class IntroPagerAdapter extends PagerAdapter {
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // The key returned by instantiateItem is the page view, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Fixed at five; instantiateItem covers positions 0 to 3 and sends every other position to
        // the fifth page, so raising this count without adding branches repeats that page.
        return 5;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated with attachToRoot false so that the page is added exactly once, by the explicit
        // addView below.
        View pageView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_images_list, container, false);
        ImageView imageView = (ImageView) pageView.findViewById(R.id.imageView);
        TextView textView = (TextView) pageView.findViewById(R.id.tv_title);
        Drawable drawable;
        // Positions 0 to 3 map to intro1 to intro4; any other position, normally 4, gets intro5.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        drawable = ContextCompat.getDrawable(pageView.getContext(), R.drawable.ic_intro5);
                        imageView.setImageDrawable(drawable);
                        textView.setText(pageView.getContext().getResources().getString(R.string.intro5_title));
                    } else {
                        drawable = ContextCompat.getDrawable(pageView.getContext(), R.drawable.ic_intro4);
                        imageView.setImageDrawable(drawable);
                        textView.setText(pageView.getContext().getResources().getString(R.string.intro4_title));
                    }
                } else {
                    drawable = ContextCompat.getDrawable(pageView.getContext(), R.drawable.ic_intro3);
                    imageView.setImageDrawable(drawable);
                    textView.setText(pageView.getContext().getResources().getString(R.string.intro3_title));
                }
            } else {
                drawable = ContextCompat.getDrawable(pageView.getContext(), R.drawable.ic_intro2);
                imageView.setImageDrawable(drawable);
                textView.setText(pageView.getContext().getResources().getString(R.string.intro2_title));
            }
        } else {
            drawable = ContextCompat.getDrawable(pageView.getContext(), R.drawable.ic_intro1);
            imageView.setImageDrawable(drawable);
            textView.setText(pageView.getContext().getResources().getString(R.string.intro1_title));
        }
        // The page has to be in the container before it is returned as the key, or the pager has
        // nothing to show for it.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // areEqual falls back to equals, which View does not override, so this is an identity
        // check.
        return Intrinsics.areEqual(view, object);
    }
}
