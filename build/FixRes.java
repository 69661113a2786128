import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the res/ of unpacked AARs (built by aapt2) so that Debian's aapt v1 accepts them.
 * Usage: java FixRes.java DIR...   (each DIR holds unpacked AARs: DIR/name/res/...)
 *  1. <macro name="x">v</macro> + @macro/x      -> value inlined, macro removed   (material 1.5+)
 *  2. @+id/x used by @id/x earlier in a layout  -> values/fixres_ids.xml declares every @+id of that res dir
 *  3. <id name="x"/>                            -> <item type="id" name="x"/>      (lifecycle 2.6, activity, savedstate)
 *  4. <dimen name="x">30%</dimen>               -> <item type="dimen" format="fraction">   (material 1.12)
 *  5. <attr format=".." name="android:x"/>      -> format dropped (redefining a framework attr) (constraintlayout 2.1)
 *  6. the same <attr name="y"/> twice in one <declare-styleable> -> second dropped         (constraintlayout 2.1)
 */
public class FixRes {
  /**
   * Matches both the self-closing form and the empty open-and-close form; group 1 is the name that
   * the item replacement reuses.
   */
  static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * The two patterns cover both attribute orders. Each replacement keeps only the name, so the
   * format attribute and its space vanish while the rest of the tag stays as it was.
   */
  static final Pattern ANDROID_ATTR_FMT1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"");
  /**
   * DOTALL with a lazy body lets each match take exactly one styleable, even one spread over many
   * lines.
   */
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Only digits, dots and an optional minus followed by % or %p count, so 30% and -12.5%p match
   * and 30dp is left alone.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  /**
   * Only a bodiless reference with nothing after the name matches, so an attr carrying a format or
   * children is never taken for a duplicate.
   */
  static final Pattern EMPTY_ATTR = Pattern.compile("<attr name=\"([^\"]+)\"\\s*/>");

  /**
   * The lazy body stops at the first closing tag, and the trailing whitespace part is removed with
   * the macro, so no blank line is left behind.
   */
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** aapt2 <macro name="x">value</macro> + @macro/x references: inline the values (aapt v1 knows no macros). */
  static int inlineMacros(String[] dirs) throws Exception {
    // The list is built once across all dirs and reused by both loops below; it holds only .xml
    // paths with a /res/ segment.
    List<Path> xml = new ArrayList<>();
    for (String dir : dirs) {
      Path root = Paths.get(dir);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) { s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).forEach(xml::add); }
    }
    // One map serves all dirs, so a name defined in two files keeps the value of the file read
    // last.
    Map<String, String> macros = new HashMap<>();
    for (Path f : xml) {
      String s = Files.readString(f);
      if (!s.contains("<macro ")) continue;
      Matcher m = MACRO.matcher(s);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      // The file is written back without its definitions, whether or not anything references them.
      Files.writeString(f, MACRO.matcher(s).replaceAll(""));
    }
    // With no macros found, no reference can be resolved, so nothing else is read or written and
    // no message is printed.
    if (macros.isEmpty()) return 0;
    int n = 0;
    for (Path f : xml) {
      String s = Files.readString(f), o = s;
      // Several rounds let a macro whose value refers to another macro resolve. For example,
      // a→@macro/b and b→v needs two rounds. An unknown name is put back unchanged and keeps the
      // text containing @macro/, so the cap of five ends the loop.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(s); StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb); s = sb.toString();
      }
      if (!s.equals(o)) { Files.writeString(f, s); n++; }
    }
    System.out.println("FixRes: inlined " + macros.size() + " macros into " + n + " files");
    return n;
  }

  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /** aapt v1 rejects @id/x before the @+id/x that declares it (aapt2 does not): declare every @+id of a res dir in values. */
  static void declareIds(String[] dirs) throws Exception {
    for (String dir : dirs) {
      Path root = Paths.get(dir);
      if (!Files.isDirectory(root)) continue;
      List<Path> resDirs;
      // Depth 2 reaches exactly DIR/name/res, the layout given in the usage line.
      try (Stream<Path> s = Files.walk(root, 2)) { resDirs = s.filter(p -> p.getFileName().toString().equals("res") && Files.isDirectory(p)).collect(Collectors.toList()); }
      for (Path res : resDirs) {
        // The TreeSet drops repeats and sorts the names, so an id used in many layouts is declared
        // once and the generated file is the same on every run.
        Set<String> ids = new TreeSet<>();
        try (Stream<Path> s = Files.walk(res)) {
          // Files under values* folders are skipped, including the generated file itself, so a
          // rerun scans the same input.
          for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("values"))::iterator) {
            Matcher m = PLUS_ID.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
          }
        }
        if (ids.isEmpty()) continue;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // The values folder may not exist in a res dir that only has layouts.
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/fixres_ids.xml"), sb.append("</resources>\n").toString());
      }
    }
  }

  public static void main(String[] args) throws Exception {
    inlineMacros(args);
    declareIds(args);
    int n = 0;
    for (String dir : args) {
      Path root = Paths.get(dir);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        // Only files whose direct parent folder starts with values are touched, which covers
        // qualified folders such as values-v21.
        files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
      }
      for (Path f : files) {
        String s = Files.readString(f), o = s;
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = ANDROID_ATTR_FMT1.matcher(s).replaceAll("<attr name=\"$1\"");
        s = ANDROID_ATTR_FMT2.matcher(s).replaceAll("<attr name=\"$1\"");
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          // A fresh set per styleable lets the same attr appear in two different styleables. Only
          // the first attr reference on each line is checked.
          Set<String> seen = new HashSet<>();
          StringBuilder block = new StringBuilder();
          // The -1 limit keeps trailing empty pieces, so rejoining with newlines reproduces the
          // block exactly, minus the dropped lines.
          for (String line : m.group().split("\n", -1)) {
            Matcher a = EMPTY_ATTR.matcher(line);
            if (a.find() && !seen.add(a.group(1))) continue; // duplicate attr ref in one styleable
            block.append(line).append('\n');
          }
          // The match ends at its closing tag, not at a newline, so the extra newline added after
          // the last piece is removed.
          block.setLength(block.length() - 1);
          m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        s = sb.toString();
        if (!s.equals(o)) { Files.writeString(f, s); n++; }
      }
    }
    System.out.println("FixRes: rewrote " + n + " values files");
  }
}
