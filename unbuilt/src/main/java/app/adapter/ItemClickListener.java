package app.adapter;

import androidx.recyclerview.widget.j0_2;

import clicks.BaseClickListener;

/**
 * position holds a per-kind tag from the adapters (0, 1, 2 or 3), not a row index.
 */
public final class ItemClickListener extends BaseClickListener {
    public final int position;
    public final j0_2 adapter;
    public final Object item;

    public ItemClickListener(j0_2 adapter, Object item, int position) {
        super();
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }
}
