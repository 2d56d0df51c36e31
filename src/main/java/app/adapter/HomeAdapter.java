/*
 * Binds sub-category, category or sound rows into a RecyclerView, turning resource names stored on
 * each model into drawable and string ids at bind time. Row taps go through ItemClickListener,
 * which invokes listener as a Function1; the heart on sound rows goes through
 * FavoriteToggleListener instead. The items list is public and mutable, and callers replace it and
 * call notifyDataSetChanged to refresh.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.model.Sound;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lordadex.SoundRepository;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One adapter serves three row kinds. adapterType picks the layout, holder and bind logic, so
 * onCreateViewHolder and onBindViewHolder must agree on it.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: sub-categories, 1: categories, any other value: sounds
    public final int adapterType;
    /**
     * On a sound adapter, row taps cast this to Function1 and heart taps cast it to
     * BaseFragmentListener, so the object must be of both types for both taps to work.
     */
    public Object listener;
    public final Context context;
    /**
     * Elements must be Category for types 0 and 1 and Sound otherwise; bind casts them without
     * checking.
     */
    public ArrayList items;

    /**
     * The three branches differ only in the label given to the null check; each stores context and
     * items in the same way, and a null list throws here.
     */
    public HomeAdapter(Context context, ArrayList items, int adapterType) {
        super();
        this.adapterType = adapterType;
        if (adapterType != 1) {
            if (adapterType != 2) {
                Intrinsics.checkNotNullParameter(items, "listCategory");
                this.context = context;
                this.items = items;
                return;
            }
            Intrinsics.checkNotNullParameter(items, "listSound");
            this.context = context;
            this.items = items;
            return;
        }
        Intrinsics.checkNotNullParameter(items, "listCategory");
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items, so the count does not depend on adapterType.
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Each branch casts the holder to the type onCreateViewHolder creates for the same adapterType,
     * so the two switches must stay aligned.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemClickListener clickListener;
        switch (this.adapterType) {
            case 0:
                SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;
                Object subCategoryItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(subCategoryItem, "get(...)");
                Category subCategory = (Category) subCategoryItem;
                // getIdentifier returns 0 when no drawable has the model's icon name, and that 0
                // is what Glide is then asked to load.
                int iconRes = this.context.getResources().getIdentifier(subCategory.getIcon(), "drawable", this.context.getPackageName());
                // Glide scales the image to 300 by 300 pixels and replaces any earlier load into
                // the same reused view.
                Glide.with(this.context).load(Integer.valueOf(iconRes)).override(300, 300).into(holder.iconView);
                clickListener = new ItemClickListener(this, subCategory, 0);
                holder.clickLayout.setOnClickListener(clickListener);
                return;
            case 1:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) viewHolder;
                Object categoryItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(categoryItem, "get(...)");
                Category category = (Category) categoryItem;
                int categoryIconRes = this.context.getResources().getIdentifier(category.getIcon(), "drawable", this.context.getPackageName());
                int iconTitle = this.context.getResources().getIdentifier(category.getIconTitle(), "drawable", this.context.getPackageName());
                // The category name doubles as a string resource name; if no string has that name
                // the id is 0 and getString below throws Resources.NotFoundException.
                int titleStringRes = this.context.getResources().getIdentifier(category.getName(), "string", this.context.getPackageName());
                String name = category.getName();
                // The match is case-sensitive and on a substring, so a name such as
                // crack_screen_glass shows the badge and fire does not.
                boolean isNew = StringsKt.contains(name, "crack_screen", false);
                View newBadge = categoryHolder.newBadge;
                // Both branches set visibility because holders are reused.
                if (isNew) {
                    newBadge.setVisibility(View.VISIBLE);
                } else {
                    newBadge.setVisibility(View.GONE);
                }
                String title = this.context.getResources().getString(titleStringRes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Locale.ROOT keeps the upper-casing the same on every device, so a Turkish locale
                // does not turn i into a dotted capital.
                String upperCase = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                categoryHolder.titleText.setText(upperCase);
                Glide.with(this.context).load(Integer.valueOf(categoryIconRes)).override(300, 300).into(categoryHolder.iconView);
                Glide.with(this.context).load(Integer.valueOf(iconTitle)).override(300, 300).into(categoryHolder.titleIcon);
                clickListener = new ItemClickListener(this, category, 1);
                categoryHolder.clickLayout.setOnClickListener(clickListener);
                return;
            default:
                SoundViewHolder soundHolder = (SoundViewHolder) viewHolder;
                Object soundItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(soundItem, "get(...)");
                final Sound sound = (Sound) soundItem;
                int soundIconRes = this.context.getResources().getIdentifier(sound.getIcon(), "drawable", this.context.getPackageName());
                String displayName = sound.getName();
                soundHolder.titleText.setText(displayName);
                Glide.with(this.context).load(Integer.valueOf(soundIconRes)).override(300, 300).into(soundHolder.iconView);
                // The heart reflects the repository at bind time, which is why
                // FavoriteToggleListener notifies the adapter after toggling.
                boolean favorite = SoundRepository.isFavorite(sound);
                ImageView favoriteIcon = soundHolder.favoriteIcon;
                if (favorite) {
                    favoriteIcon.setImageResource(R.drawable.ic_title_favorite_select);
                } else {
                    favoriteIcon.setImageResource(R.drawable.ic_title_favorite);
                }
                // Fresh listeners are made on every bind, so a reused holder always carries the
                // listeners for the sound it now shows.
                clickListener = new ItemClickListener(this, sound, 3);
                soundHolder.clickLayout.setOnClickListener(clickListener);
                favoriteIcon.setOnClickListener(new FavoriteToggleListener(this, sound));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; adapterType alone picks the layout, so one adapter only ever
        // creates one holder type.
        switch (this.adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View subCategoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(subCategoryView, "inflate(...)");
                return new SubCategoryViewHolder(subCategoryView);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(categoryView, "inflate(...)");
                return new CategoryViewHolder(categoryView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View soundView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
                Intrinsics.checkNotNullExpressionValue(soundView, "inflate(...)");
                return new SoundViewHolder(soundView);
        }
    }
}
