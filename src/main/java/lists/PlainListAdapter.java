/*
 * Feeds a RecyclerView inside a MaterialDialog. Each row is inflated from the dialog library's
 * list item layout and given the item selector drawable as its background. Binding sets each row's
 * title and activated state from items and selectedIndices. ItemHolder is registered as the row's
 * click listener; it reports taps through itemSelectListener and then dismisses dialog. After
 * replacing items or selectedIndices, callers call notifyItemsChanged so the rows redraw.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The rows of a plain list dialog (set with customListAdapter): one text row per item, rows at
 * selectedIndices shown activated. Tapping a row hands it to itemSelectListener and closes the
 * dialog.
 */
public final class PlainListAdapter extends RecyclerView.Adapter<PlainListAdapter.ItemHolder> {
    public final MaterialDialog dialog;
    public List<CharSequence> items;
    public int[] selectedIndices;
    /**
     * May be null; a tap then only dismisses the dialog.
     */
    public Function3<MaterialDialog, Integer, CharSequence, Unit> itemSelectListener;

    public PlainListAdapter(MaterialDialog dialog, List<CharSequence> items, int[] selectedIndices,
            Function3<MaterialDialog, Integer, CharSequence, Unit> itemSelectListener) {
        this.dialog = dialog;
        this.items = items;
        this.selectedIndices = selectedIndices;
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Redraws every row after items or selectedIndices were replaced.
     */
    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.md_listitem, parent, false);
        row.setBackground(MiscUtils.INSTANCE.getItemSelector(dialog));
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.title.setText(items.get(position));
        boolean selected = false;
        // Scans all selected indices, and a row is activated if any entry equals its position.
        // Duplicates do no harm, and an empty array leaves every row unactivated. For example,
        // with selectedIndices {0, 2}, rows 0 and 2 are activated.
        for (int index : selectedIndices) {
            selected |= index == position;
        }
        holder.itemView.setActivated(selected);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;

        ItemHolder(View row) {
            super(row);
            title = row.findViewById(R.id.md_title);
            row.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (itemSelectListener != null) {
                itemSelectListener.invoke(dialog, position, items.get(position));
            }
            // The dialog closes on every tap, whether or not a listener is set.
            dialog.dismiss();
        }
    }
}
