/*
 * Shows each category as a bare CheckBox row. The checked state comes from lockedIds, and each
 * toggle is written back into that same set, which is shared with the caller, before the listener
 * is told. Rows are recycled, so binding detaches the old change listener before setting the
 * checked state.
 */
package app.adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Set;

/** The parental-control list: one check box per category, checked when it is locked; a toggle tells the listener. */
public final class ParentalCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<CategoryModel> categories;
    public final Set<String> lockedIds;
    public final ParentalCategoryListener listener;

    public ParentalCategoryAdapter(ArrayList<CategoryModel> categories, Set<String> lockedIds, ParentalCategoryListener listener) {
        this.categories = categories;
        this.lockedIds = lockedIds;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is the CheckBox itself, and onBindViewHolder casts itemView back to it.
        CheckBox row = new CheckBox(parent.getContext());
        row.setFocusable(true);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryModel category = categories.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // Detach the listener before setChecked. A recycled row still carries the previous
        // category's listener, which would otherwise fire and lock or unlock the wrong id.
        row.setOnCheckedChangeListener(null);
        row.setText(category.getCategoryName());
        row.setChecked(lockedIds.contains(category.getCategoryId()));
        row.setOnCheckedChangeListener((button, locked) -> {
            if (locked) {
                // lockedIds is the caller's set, so this change is visible to the caller before
                // onLockChanged runs.
                lockedIds.add(category.getCategoryId());
            } else {
                lockedIds.remove(category.getCategoryId());
            }
            listener.onLockChanged(category, locked);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
