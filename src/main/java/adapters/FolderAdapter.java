/*
 * Lists FolderModel or FileModel items in item_folder rows. Folders also show their file count. A
 * tap opens a folder's file list or plays a file. Rows read from shown, which starts as the full
 * items list and is replaced by each filter result, while filtering always starts again from
 * items.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.FolderFilesActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The local media folders (name and file count) or the files of one folder (name). A folder opens
 * its files; a file plays in FileExoIJKPlayerActivity. getFilter() narrows the list by name.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> implements Filterable {
    public final Context context;
    /**
     * The full, unfiltered list. Filtering always reads from it, so widening a query brings back
     * rows an earlier query hid.
     */
    public final ArrayList items;
    /**
     * Passed on unchanged to FolderFilesActivity when a folder opens.
     */
    public final String type;
    /**
     * The list on screen. Every position-based method reads it, so it must be replaced together
     * with notifyDataSetChanged.
     */
    public ArrayList shown;

    public FolderAdapter(Context context, ArrayList items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
        this.shown = items;
    }

    public static String nameOf(Object item) {
        // Anything that is not a FolderModel is cast to FileModel, so items may hold only these
        // two types.
        return item instanceof FolderModel ? ((FolderModel) item).getName() : ((FileModel) item).getName();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = this.shown.get(position);
        holder.name.setText(nameOf(item));
        if (item instanceof FolderModel) {
            int count = ((FolderModel) item).getCount();
            // The count is formatted into the folder_files_count string resource.
            holder.count.setText(this.context.getString(R.string.folder_files_count, count));
            holder.count.setVisibility(View.VISIBLE);
        } else {
            // Hidden for files because a recycled row may last have shown a folder's count.
            holder.count.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> open(item));
    }

    /** A folder opens the list of its files, a file plays. */
    public void open(Object item) {
        Intent intent;
        if (item instanceof FolderModel) {
            intent = new Intent(this.context, FolderFilesActivity.class);
            intent.putExtra("folder", ((FolderModel) item).getPath());
            intent.putExtra("title", ((FolderModel) item).getName());
            intent.putExtra("type", this.type);
        } else {
            intent = new Intent(this.context, FileExoIJKPlayerActivity.class);
            intent.putExtra("model", (FileModel) item);
        }
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.shown.size();
    }

    /** Keeps the items whose name contains the text (ignoring case); an empty text shows them all. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // The query is trimmed and lowercased with Locale.ROOT, so matching does not vary
                // with the device language. For example, " Mov " matches "My Movies".
                String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList matches = new ArrayList();
                for (Object item : items) {
                    if (query.isEmpty() || nameOf(item).toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence text, FilterResults results) {
                // The filter result replaces shown as a new list, so items itself is never changed
                // by filtering.
                shown = (ArrayList) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView count;

        public Holder(View view) {
            super(view);
            this.name = view.findViewById(R.id.tvFolderName);
            this.count = view.findViewById(R.id.tvFolderCount);
        }
    }
}
