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
 * One adapter serves three row kinds. adapterType picks the layout, holder and bind logic, so e()
 * and d() must agree on it.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: sub-categories, 1: categories, any other value: sounds
    public final int adapterType;
    public Object listener;
    public final Context context;
    public ArrayList items;

    /**
     * Every branch stores the same fields; only the name in the null-check message differs. items
     * must not be null; context is not checked.
     */
    public HomeAdapter(Context context, ArrayList items, int viewType) {
        super();
        this.adapterType = viewType;
        if (viewType != 1) {
            if (viewType != 2) {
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

    /**
     * Returns items.size() whatever the adapterType.
     */
    @Override
    public final int getItemCount() {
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
     * Each branch casts the holder to the type e() creates for the same adapterType, so the two
     * switches must stay aligned.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemClickListener clickListener;
        switch (this.adapterType) {
            case 0:
                SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Category category = (Category) obj;
                // getIdentifier resolves the drawable by name at run time and returns 0 when no
                // drawable has that name.
                int iconRes = this.context.getResources().getIdentifier(category.getIcon(), "drawable", this.context.getPackageName());
                Glide.with(this.context).load(Integer.valueOf(iconRes)).override(300, 300).into(holder.iconView);
                // The last argument is a kind tag, not the row: 0 sub-category, 1 category, 3
                // sound.
                clickListener = new ItemClickListener(this, category, 0);
                holder.clickLayout.setOnClickListener(clickListener);
                return;
            case 1:
                CategoryViewHolder holder2 = (CategoryViewHolder) viewHolder;
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                Category category2 = (Category) obj2;
                int iconRes2 = this.context.getResources().getIdentifier(category2.getIcon(), "drawable", this.context.getPackageName());
                Context root2 = this.context;
                int iconTitle = root2.getResources().getIdentifier(category2.getIconTitle(), "drawable", root2.getPackageName());
                // The title string is looked up under the category name; getString throws if no
                // string has that name.
                int iconTitlePrank = root2.getResources().getIdentifier(category2.getName(), "string", root2.getPackageName());
                String name = category2.getName();
                String str = "crack_screen";
                boolean isNew = StringsKt.contains(name, str, false);
                View newBadge = holder2.newBadge;
                // Both branches set visibility because holders are reused; 0 is VISIBLE, 8 is
                // GONE.
                if (isNew) {
                    newBadge.setVisibility(0);
                } else {
                    newBadge.setVisibility(8);
                }
                String string = root2.getResources().getString(iconTitlePrank);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Locale.ROOT keeps the upper-casing the same whatever the device locale.
                String upperCase = string.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                holder2.titleText.setText(upperCase);
                Glide.with(root2).load(Integer.valueOf(iconRes2)).override(300, 300).into(holder2.iconView);
                Glide.with(root2).load(Integer.valueOf(iconTitle)).override(300, 300).into(holder2.titleIcon);
                clickListener = new ItemClickListener(this, category2, 1);
                holder2.clickLayout.setOnClickListener(clickListener);
                return;
            default:
                SoundViewHolder holder3 = (SoundViewHolder) viewHolder;
                Object obj3 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                final Sound sound = (Sound) obj3;
                int iconRes3 = this.context.getResources().getIdentifier(sound.getIcon(), "drawable", this.context.getPackageName());
                String displayName = sound.getName();
                holder3.titleText.setText(displayName);
                Glide.with(this.context).load(Integer.valueOf(iconRes3)).override(300, 300).into(holder3.iconView);
                Sound.CREATOR.getClass();
                boolean favorite = SoundRepository.isFavorite(sound);
                ImageView favoriteIcon = holder3.favoriteIcon;
                // Both icons are set explicitly so a reused row never keeps the previous sound's
                // favorite state.
                if (favorite) {
                    favoriteIcon.setImageResource(R.drawable.ic_title_favorite_select);
                } else {
                    favoriteIcon.setImageResource(R.drawable.ic_title_favorite);
                }
                clickListener = new ItemClickListener(this, sound, 3);
                holder3.clickLayout.setOnClickListener(clickListener);
                // Listeners are replaced on every bind so they point at the sound now shown.
                favoriteIcon.setOnClickListener(new FavoriteToggleListener(this, sound));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SubCategoryViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new CategoryViewHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new SoundViewHolder(inflate3);
        }
    }
}
