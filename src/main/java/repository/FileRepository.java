/*
 * Finds local audio or video files by extension on shared external storage. getFolders walks the
 * tree breadth-first from the storage root with a queue, skipping directories whose names start
 * with a dot. For each folder that directly holds matching files, it records the count and newest
 * modification time. getFiles lists one folder without recursing. Both rely on isMedia, which
 * treats "type_video" as video and any other type string as audio.
 */
package repository;

import android.content.Context;
import android.os.Environment;

import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The local media files and folders on the device: a walk of the shared external storage (hidden
 * folders skipped) for the files of one kind, "type_video" or anything else for audio.
 */
public final class FileRepository {
    /**
     * Extensions are stored lowercase without the dot, matching how isMedia extracts them, so
     * "MOVIE.MKV" matches "mkv".
     */
    public static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "mkv", "avi", "mov", "webm", "3gp", "m4v", "ts", "flv", "wmv", "mpg", "mpeg"));
    public static final Set<String> AUDIO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "m4a", "aac", "wav", "ogg", "flac", "opus", "wma", "amr"));

    public final Context context;

    public FileRepository(Context context) {
        this.context = context;
    }

    /** True when file is a media file of type (by its extension). */
    public static boolean isMedia(File file, String type) {
        String name = file.getName();
        // lastIndexOf keeps only the final extension, so "clip.part.mp4" gives "mp4". A name with
        // no dot is rejected, and a trailing dot gives an empty extension that matches nothing.
        int dot = name.lastIndexOf('.');
        if (!file.isFile() || dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return ("type_video".equals(type) ? VIDEO_EXTENSIONS : AUDIO_EXTENSIONS).contains(extension);
    }

    /**
     * The folders holding media of type, each with its file count, sorted by sort ("foldersort"):
     * 1 name A-Z, 2 name Z-A, anything else the newest change first.
     */
    public ArrayList<FolderModel> getFolders(String type, int sort) {
        ArrayList<FolderModel> folders = new ArrayList<>();
        ArrayDeque<File> pending = new ArrayDeque<>();
        pending.add(Environment.getExternalStorageDirectory());
        while (!pending.isEmpty()) {
            File[] children = pending.poll().listFiles();
            // listFiles returns null for a directory it cannot read. Null or empty directories add
            // nothing, and nothing below them is visited.
            if (children == null || children.length == 0) {
                continue;
            }
            int count = 0;
            // newest is taken only over matching media files, so other files in the folder do not
            // affect date sorting.
            long newest = 0;
            for (File child : children) {
                if (child.isDirectory()) {
                    if (!child.getName().startsWith(".")) {
                        pending.add(child);
                    }
                } else if (isMedia(child, type)) {
                    count++;
                    newest = Math.max(newest, child.lastModified());
                }
            }
            if (count > 0) {
                File folder = children[0].getParentFile();
                // The folder is the parent of the first child, which is the polled directory
                // itself. Example: a.mp4 modified at 100, b.mkv at 300 and notes.txt give a count
                // of 2 and a newest time of 300.
                folders.add(new FolderModel(folder.getName(), folder.getAbsolutePath(), count, newest));
            }
        }
        // Sorts 1 and 2 compare names ignoring case. Any other value, including 0, sorts newest
        // first, and since List.sort is stable, ties keep walk order.
        if (sort == 1) {
            folders.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        } else if (sort == 2) {
            folders.sort((a, b) -> b.getName().compareToIgnoreCase(a.getName()));
        } else {
            folders.sort((a, b) -> Long.compare(b.getLastModified(), a.getLastModified()));
        }
        return folders;
    }

    /** The media files of type directly in folder, by name. */
    public ArrayList<FileModel> getFiles(String folder, String type) {
        ArrayList<FileModel> files = new ArrayList<>();
        File[] children = new File(folder).listFiles();
        if (children != null) {
            // Children are sorted before filtering, so files come out by case-insensitive name. A
            // missing or unreadable folder gives null and so an empty list.
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                if (isMedia(child, type)) {
                    FileModel model = new FileModel(child.getName(), child.getAbsolutePath());
                    // Each model records the type string exactly as passed in, even a non-video
                    // type that was treated as audio.
                    model.setType(type);
                    files.add(model);
                }
            }
        }
        return files;
    }
}
