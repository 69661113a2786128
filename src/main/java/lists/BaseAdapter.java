/*
 * Base RecyclerView adapter over a raw items list. Subclasses read items by position in
 * onBindViewHolder, and the item count always follows the current list.
 */
package lists;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter over the items handed to setItems (null means none). */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList items = new ArrayList();

    public void setItems(ArrayList list) {
        // A null list becomes a new empty list, so getItemCount never reads null. The given list
        // is kept rather than copied, so later changes the caller makes to it show up after the
        // next notify.
        this.items = list != null ? list : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
