/*
 * Keeps two lists of categories. allItems is the full set, sorted by the saved order; items is the
 * part of it that matches the current query, and it is what the RecyclerView shows. setItems
 * copies and sorts the incoming list and then re-applies query. The Filter rebuilds items from
 * allItems when it publishes, so a narrow filter never loses rows for later queries. A row is
 * marked selected when its id equals the selected category's id, and each row's click goes to
 * listener.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import prefs.AppPreferences;

/**
 * The categories of one stream type, one row each; a tap goes to the listener. New items are put in
 * the order chosen in the sort dialog (preference "<type>_category") and keep the current filter;
 * getFilter keeps the categories whose name contains the typed text (any case).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> implements Filterable {
    public final String type;
    public final CategoryClickListener listener;
    /**
     * Full sorted list; filtering always starts from here.
     */
    public ArrayList<CategoryModel> allItems = new ArrayList<>();
    /**
     * Visible rows, always derived from allItems by filterItems.
     */
    public ArrayList<CategoryModel> items = new ArrayList<>();
    /**
     * Last published filter text, which setItems re-applies so new data keeps the current filter.
     */
    public CharSequence query = "";
    /**
     * Category whose row is drawn selected, matched by id; null means no row is selected.
     */
    public CategoryModel selected;

    public CategoryAdapter(String type, CategoryClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /** The stream browser's side list: a pick goes to onSelect and, with highlight, stays marked. */
    public CategoryAdapter(ArrayList categories, Context context, String type, CategoryModel selected, Function1 onSelect, boolean highlight) {
        this.type = type;
        this.selected = highlight ? selected : null;
        // With highlight, the tapped category becomes selected and all rows are redrawn so the old
        // mark clears. This happens before onSelect runs.
        this.listener = category -> {
            if (highlight) {
                this.selected = category;
                notifyDataSetChanged();
            }
            onSelect.invoke(category);
        };
        setItems(categories);
    }

    public final void setItems(ArrayList list) {
        // Copies the list so that sorting in place does not reorder the caller's list; null gives
        // an empty list.
        allItems = list != null ? new ArrayList<CategoryModel>(list) : new ArrayList<CategoryModel>();
        SharedPreferences store = AppPreferences.preferences;
        // Falls back to order 0 (as given) when the preferences store is not set up.
        sortCategories(allItems, store != null ? store.getInt(type + "_category", 0) : 0);
        items = filterItems(query);
        notifyDataSetChanged();
    }

    /**
     * Orders the portal's categories by the sort choice (0 as given, 1 newest first, 2 A-Z, 3 Z-A,
     * 4 and 5 by category number up or down); the special entries (negative ids) keep their places.
     */
    public static void sortCategories(ArrayList<CategoryModel> list, int order) {
        // Records the indices of the portal entries in list, in order, and the sorted entries are
        // written back into just these slots. Example: ids [-1, 5, 3] with order 4 give places [1,
        // 2] and sorted portal [3, 5], so the list becomes [-1, 3, 5].
        ArrayList<Integer> places = new ArrayList<>();
        ArrayList<CategoryModel> portal = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getCategoryId();
            // A null id counts as a portal entry; only ids starting with "-" stay in place.
            if (id == null || !id.startsWith("-")) {
                places.add(i);
                portal.add(list.get(i));
            }
        }
        // String.valueOf turns a null name into "null", so it sorts as that word instead of
        // throwing.
        Comparator<CategoryModel> byName = (a, b) -> String.valueOf(a.getCategoryName()).compareToIgnoreCase(String.valueOf(b.getCategoryName()));
        Comparator<CategoryModel> byNumber = (a, b) -> Long.compare(number(a), number(b));
        switch (order) {
            case 1:
                Collections.reverse(portal);
                break;
            case 2:
                Collections.sort(portal, byName);
                break;
            case 3:
                Collections.sort(portal, byName.reversed());
                break;
            case 4:
                Collections.sort(portal, byNumber);
                break;
            case 5:
                Collections.sort(portal, byNumber.reversed());
                break;
            // Order 0 and any unknown value leave the list untouched.
            default:
                return;
        }
        for (int i = 0; i < places.size(); i++) {
            list.set(places.get(i), portal.get(i));
        }
    }

    public static long number(CategoryModel category) {
        try {
            return Long.parseLong(category.getCategoryId());
        } catch (NumberFormatException e) {
            // Ids that are not numbers, including null (which parseLong rejects with
            // NumberFormatException), sort after every numeric id ascending and before them
            // descending.
            return Long.MAX_VALUE;
        }
    }

    public final ArrayList<CategoryModel> filterItems(CharSequence text) {
        // Trimmed and lowercased with Locale.ROOT so matching does not depend on the device
        // language. For example, "  News " matches "World NEWS".
        String needle = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
        // Blank text returns a copy of all items.
        if (needle.isEmpty()) {
            return new ArrayList<>(allItems);
        }
        ArrayList<CategoryModel> found = new ArrayList<>();
        for (CategoryModel category : allItems) {
            String name = category.getCategoryName();
            // A category without a name never matches a non-blank query.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(category);
            }
        }
        return found;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // publishResults rebuilds items from allItems itself rather than reading these
                // results, so the shown list reflects allItems at publish time.
                results.values = filterItems(constraint);
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null constraint is stored as empty, which shows all items.
                query = constraint == null ? "" : constraint;
                items = filterItems(query);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CategoryModel category = items.get(position);
        holder.tvCategoryName.setText(category.getCategoryName());
        // A row with a null id is never drawn selected.
        holder.itemView.setSelected(selected != null && category.getCategoryId() != null && category.getCategoryId().equals(selected.getCategoryId()));
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvCategoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
        }
    }
}
