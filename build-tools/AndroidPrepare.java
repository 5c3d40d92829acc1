/*
 * Builds the inputs for compiling and testing an Android app without the usual Android build
 * plugin. main runs the steps in a fixed order, and the order matters. Sources are staged first.
 * Framework attribute names are read before any AAR's resources are rewritten, because
 * prepareLibraryRes looks names up in frameworkAttrs. App resources are prepared before
 * addNavigation runs, because prepareAppRes fills navigationNames. aapt runs once over every
 * prepared res folder, and only afterwards are the generated R files cut down and patched. The
 * static fields root, target, frameworkAttrs and navigationNames carry state between these steps.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run at generate-sources:
 * stages the sources that are in the build, puts the classes of the AARs on the class path,
 * prepares the resources of the AARs and of the app for Debian's aapt v1, links them,
 * generates the R classes and writes Robolectric's test_config.properties.
 *
 * Arguments: project root, build folder, framework-res.apk, then the "-prefix"/"+prefix" lines of sources.out.
 */
public class AndroidPrepare {
    /** The packages whose R class the app's own code reads. */
    static final String[] APP_R_PACKAGES = {
        "cn.obdavio.sdk.wiiauth", "com.alteria.physicalcard.bindcard", "com.alteria.studentcard",
        "com.braberen.update", "com.example.res", "com.pellato.base", "com.pellato.riding", "com.alteria.manage",
        "com.alteria.nfc", "com.alteria.yctwallet", "com.brabetix.baseview", "com.jalmetro.yct_lt_sim_sdk",
        "com.jalvelio.service", "com.pellato.serve", "com.pellato.navigation", "com.pellato.community",
        "com.example.adress", "com.pellato.usercenter", "com.pellato.yctb", "com.alteria.idcarddetect",
        "com.alteria.pay.zpay", "com.renvovo.pay", "com.alteria.pay.wxin", "com.renvovo.widget",
        "com.liaoinstan.springview"};
    /** AARs that only give classes (the support library that ARouter, EventBus and Glide 3 name). */
    static final Pattern CLASSES_ONLY = Pattern.compile("^(com\\.android\\.support|android\\.arch)\\..*");

    /**
     * Absolute project and build folders, set once at the start of main and resolved against by
     * every later step.
     */
    static Path root, target;
    /**
     * Attribute names that framework-res.apk defines under android:attr. prepareLibraryRes keeps
     * an android: attribute only if its name is in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        root = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        List<String> rules = new ArrayList<>();
        // Each argument from index 3 on may hold several rules separated by whitespace, so one
        // argument "-a/ +a/b/" yields two rules. Empty pieces left by leading spaces are dropped.
        for (int i = 3; i < args.length; i++) for (String s : args[i].trim().split("\\s+")) if (!s.isEmpty()) rules.add(s);
        stageSources(rules);
        // Must run before the AAR loop, whose prepareLibraryRes calls decide on every android:
        // attribute by looking in frameworkAttrs.
        readFrameworkAttrs(frameworkRes);

        Path aarDir = target.resolve("aars");
        Path work = target.resolve("aar-unpacked");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        // Maps a library's manifest package to "type/name" keys taken from its R.txt. Being a
        // TreeMap, it hands packages to aapt and filterR in sorted order, and two AARs declaring
        // the same package share one set.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Path> assetDirs = new ArrayList<>();
        // The app's own assets are listed first; copyTree later copies without replacing, so an
        // app asset wins over an AAR asset at the same path.
        if (Files.exists(root.resolve("src/main/assets"))) assetDirs.add(root.resolve("src/main/assets"));
        List<Path> aars;
        // AARs are processed in file-name order, which decides which archive wins when class
        // entries or assets collide.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            // Each AAR is unpacked into a freshly emptied folder, so the in-place resource
            // rewrites always start from the archive's own files, never from a previous run's
            // output.
            deleteTree(dir);
            unzip(aar, dir, null);
            Path cj = dir.resolve("classes.jar");
            // Every AAR's class jar and bundled jars go into the same classes folder with
            // replacement, so for a duplicate entry the AAR later in name order wins.
            if (Files.exists(cj)) unzip(cj, classes, AndroidPrepare::keepClassEntry);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, AndroidPrepare::keepClassEntry);
            }
            // An AAR whose name starts with "com.android.support." or "android.arch." contributes
            // only classes: its resources, assets and R symbols are skipped.
            if (CLASSES_ONLY.matcher(name).matches()) continue;
            Path res = dir.resolve("res");
            // A res folder holding only empty subfolders is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                prepareLibraryRes(res);
                resDirs.add(res);
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            Path rtxt = dir.resolve("R.txt");
            // An absent or empty R.txt leaves the package out of libSymbols, so aapt writes no
            // extra R for it and filterR never runs on it.
            if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // The first package="..." in the manifest names the package whose R class gets
                // filtered.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) {
                    Set<String> syms = libSymbols.computeIfAbsent(m.group(1), k -> new HashSet<>());
                    for (String line : Files.readAllLines(rtxt)) {
                        String[] p = line.split(" ");
                        // A line such as "int id title 0x..." gives the key "id/title", and "int[]
                        // styleable Bar { ... }" gives "styleable/Bar". filterR builds the same
                        // "class/field" keys from the generated R.
                        if (p.length >= 3) syms.add(p[1] + "/" + p[2]);
                    }
                }
            }
        }

        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // With no app res folder an empty one is still made, so the first -S argument always names
        // an existing folder.
        if (Files.isDirectory(root.resolve("src/main/res"))) prepareAppRes(root.resolve("src/main/res"), appRes);
        else Files.createDirectories(appRes);
        Path assets = target.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path a : assetDirs) copyTree(a, assets, false);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -f overwrites an existing resources.ap_, and -m writes each R.java into folders named
        // after its package under the generated-sources folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
            "-J", gen.toString(), "-F", apk.toString(), "-A", assets.toString(), "-S", appRes.toString()));
        // Library res folders follow the app's folder, in AAR name order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // --extra-packages makes aapt write the same R class into every listed package, so code
        // importing R from any of them compiles. The app list comes first, then each library
        // package that has R.txt symbols.
        List<String> extra = new ArrayList<>(Arrays.asList(APP_R_PACKAGES));
        extra.addAll(libSymbols.keySet());
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops the build before any R file is rewritten.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // filterR runs before addNavigation, so a navigation alias class appended afterwards is
        // not subject to the R.txt filter.
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) filterR(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), e.getValue());
        for (String pkg : APP_R_PACKAGES) addNavigation(gen.resolve(pkg.replace('.', '/')).resolve("R.java"));
        // The R class of the package given below as android_custom_package also gets the
        // navigation aliases.
        addNavigation(gen.resolve("com/alteria/R.java"));

        Path cfg = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads com/android/tools/test_config.properties as a class-path resource, so
        // this file is found only when the test-config folder is on the test class path.
        Files.writeString(cfg, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
            + "android_resource_apk=" + apk + "\n" + "android_custom_package=com.alteria\n");
    }

    // ---- sources ----

    static void stageSources(List<String> rules) throws IOException {
        // Copies each file under src/main/java unless the longest rule that prefixes its relative
        // path starts with "-". A file that no rule prefixes is copied.
        Path src = root.resolve("src/main/java");
        Path out = target.resolve("main-sources");
        // The staging folder is emptied first, so a file excluded since the last run does not stay
        // in the compile set.
        deleteTree(out);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        int in = 0;
        for (Path f : files) {
            // Paths use "/" on every platform, so rules written with "/" match.
            String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
            String best = null;
            for (String r : rules)
                if (rel.startsWith(r.substring(1)) && (best == null || r.length() >= best.length())) best = r;
            if (best != null && best.startsWith("-")) continue;
            Path to = out.resolve(rel);
            Files.createDirectories(to.getParent());
            Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
            in++;
        }
        // Prints how many files were staged out of how many were found.
        System.out.println("[android-prepare] " + in + " of " + files.size() + " source files are in the build");
    }

    // ---- class path ----

    static boolean keepClassEntry(String name) {
        // Under META-INF only .kotlin_module files pass; MANIFEST.MF and every other META-INF
        // entry are skipped.
        if (name.startsWith("META-INF/")) return name.endsWith(".kotlin_module");
        // Outside META-INF every entry passes, non-class resources included, except a top-level
        // module-info.class.
        return !name.equals("module-info.class");
    }

    // ---- library resources for aapt v1 ----

    static void readFrameworkAttrs(String apk) throws Exception {
        // stderr is merged into stdout, so one reader drains everything aapt prints.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        // A dump line such as "spec resource 0x... android:attr/layout_width:" adds
        // "layout_width".
        Pattern attr = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // All output is read before waitFor; waiting first could stall once aapt filled the
            // pipe.
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed");
    }

    /**
     * Matches a macro definition whose value is plain text; group 1 is the name, group 2 the
     * value.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Matches one android:name="value" attribute together with its leading whitespace, so removing
     * it leaves no gap.
     */
    static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    /**
     * Matches a style item setting an android: attribute with a text-only value, leading
     * whitespace included.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    /**
     * Matches an <attr> tag named in the android namespace. Groups 1 and 3 hold the tag's other
     * attributes before and after name, and group 4 holds the "/" of a self-closing tag.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr ([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>");

    /**
     * Rewrites one AAR's res folder in place. It drops qualifier folders for API 30 and up,
     * inlines macros, reshapes ids and percent dimens, and removes or renames android: attributes
     * that frameworkAttrs does not know.
     */
    static void prepareLibraryRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            // The first -vN in a folder name decides: values-v31 and values-night-v30 are deleted,
            // while drawable-v21 stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(d);          // T6
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : xml) {
            // Macros come only from folders whose name starts with "values". When two files define
            // the same name, the one read later replaces the earlier one.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xml) {
            String t = read(f), o = t;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // A reference is replaced only when a quote or '<' follows it. So "@macro/pad" becomes
            // its value in attributes and element text, while "@macro/padding" is not touched by
            // the key "pad". The replacement runs on every XML file, values or not.
            for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace("@macro/" + m.getKey() + "<", m.getValue() + "<");  // T4
            if (values) {
                // Definitions are removed only after every reference in this file has been
                // inlined.
                t = MACRO.matcher(t).replaceAll("");
                // Both the self-closing and the empty-body forms of <id> become <item type="id"
                // name="..."/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");        // T1
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>; a dimen not ending in % stays as it is.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>"); // T7
                StringBuffer sb = new StringBuffer();
                Matcher m = STYLEABLE_ATTR.matcher(t);                                                         // T2, T5
                Set<String> declare = new TreeSet<>();
                while (m.find()) {
                    String a = m.group(2);
                    // The tag's other attributes are kept except format, which is dropped in both
                    // branches. For example, <attr name="android:foo" format="dimension"/> with
                    // foo unknown to the framework turns into <attr name="android_foo"/>.
                    String rest = (m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").trim();
                    rest = rest.isEmpty() ? "" : " " + rest;
                    String rep;
                    if (frameworkAttrs.contains(a)) rep = "<attr name=\"android:" + a + "\"" + rest + m.group(4) + ">";
                    else { rep = "<attr name=\"android_" + a + "\"" + rest + m.group(4) + ">"; declare.add(a); }
                    // quoteReplacement keeps "$" or "\" in the rebuilt tag from being read as
                    // group references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(rep));
                }
                m.appendTail(sb);
                t = sb.toString();
                if (!declare.isEmpty()) {
                    StringBuilder decl = new StringBuilder();
                    for (String a : declare) decl.append("<attr name=\"android_").append(a).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>");
                    // Each renamed attribute is declared once, sorted and without duplicates by
                    // the TreeSet, right after the first <resources> tag. The declaration uses a
                    // format broad enough for any value.
                    t = t.replaceFirst("(<resources[^>]*>)", "$1" + Matcher.quoteReplacement(decl.toString()));
                }
                // Style items that set an android: attribute unknown to the framework are removed
                // with their indentation; known ones are kept unchanged.
                t = STYLE_ITEM.matcher(t).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            } else {
                // "@id/" at the start of an attribute value becomes "@+id/", so the id is created
                // even when no values file declares it.
                t = t.replace("\"@id/", "\"@+id/");                                                             // T3
                // In layouts and other non-values XML, an attribute such as android:foo="1" is
                // removed when foo is not in frameworkAttrs.
                t = ANDROID_ATTR_USE.matcher(t).replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
            }
            // A file is written back only when a rewrite changed it.
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    // ---- the app's resources ----

    /** aapt v1 has no navigation type: the graphs go to res/xml, and R.navigation aliases R.xml. */
    static void prepareAppRes(Path from, Path to) throws IOException {
        // The app's res is copied into the build folder with replacement, so the rewrites below
        // never touch src/main/res.
        copyTree(from, to, true);
        Path nav = to.resolve("navigation");
        if (Files.isDirectory(nav)) {
            Path xml = to.resolve("xml");
            Files.createDirectories(xml);
            try (Stream<Path> s = Files.list(nav)) {
                // A navigation graph overwrites an xml resource of the same file name.
                for (Path f : s.collect(Collectors.toList())) Files.move(f, xml.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.delete(nav);
        }
        try (Stream<Path> s = Files.walk(to)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String t = read(f);
                // A reference such as "@navigation/main_graph" becomes "@xml/main_graph" in every
                // XML file, matching the moved files.
                if (t.contains("@navigation/")) Files.writeString(f, t.replace("@navigation/", "@xml/"));
            }
        }
        // navigationNames is static and read later by addNavigation; clearing it keeps a second
        // call from adding names twice.
        navigationNames.clear();
        Path xml = to.resolve("xml");
        if (Files.isDirectory(xml)) try (Stream<Path> s = Files.list(xml)) {
            // Every file in the unqualified xml folder whose text contains "<navigation" is
            // recorded by its name without ".xml", whether it was moved there or already lived
            // there. read throws only unchecked exceptions, which is what lets it run inside this
            // lambda.
            s.forEach(f -> { if (read(f).contains("<navigation")) navigationNames.add(f.getFileName().toString().replaceAll("\\.xml$", "")); });
        }
    }

    /**
     * Graph names collected by prepareAppRes. Each one becomes an alias field in addNavigation.
     */
    static final List<String> navigationNames = new ArrayList<>();

    static void addNavigation(Path r) throws IOException {
        // Nothing is added when aapt wrote no R at this path or the app has no graphs.
        if (!Files.exists(r) || navigationNames.isEmpty()) return;
        String t = read(r);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        // A graph "main_graph" yields "public static final int main_graph = xml.main_graph;", so
        // R.navigation.main_graph reads the id that aapt gave the xml resource.
        for (String n : navigationNames) sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
        sb.append("    }\n}");
        // The class is spliced in before the file's last '}', the closing brace of R, so it
        // becomes a member of R.
        int end = t.lastIndexOf('}');
        Files.writeString(r, t.substring(0, end) + sb + t.substring(end + 1));
    }

    /** Cuts a library's R down to the symbols of its own R.txt. */
    static void filterR(Path r, Set<String> symbols) throws IOException {
        // A package that has R.txt symbols but no generated R file is skipped.
        if (!Files.exists(r)) return;
        // Block comments are stripped first, so braces or field text inside them cannot mislead
        // the patterns below.
        String t = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL).matcher(read(r)).replaceAll("");
        Matcher head = Pattern.compile("^package [\\w.]+;", Pattern.MULTILINE).matcher(t);
        // Only the package line survives; the rest of the file is rebuilt from scratch around a
        // class R.
        StringBuilder out = new StringBuilder(head.find() ? head.group() : "").append("\npublic final class R {\n");
        // An inner class ends at the first newline followed by four spaces and '}'; the pattern
        // depends on that indentation of inner-class closing braces.
        Matcher c = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(t);
        while (c.find()) {
            out.append("    public static final class ").append(c.group(1)).append(" {\n");
            Matcher f = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);").matcher(c.group(2));
            // A field survives only if "class/field", such as "id/title" or
            // "styleable/Bar_android_text", is in the library's R.txt set. An inner class left
            // with no fields is still written, empty.
            while (f.find()) if (symbols.contains(c.group(1) + "/" + f.group(2)))
                out.append("        public static final int").append(f.group(1) == null ? "" : "[]").append(' ').append(f.group(2)).append(" = ").append(f.group(3).trim()).append(";\n");
            out.append("    }\n");
        }
        Files.writeString(r, out.append("}\n").toString());
    }

    // ---- files ----

    static String read(Path p) {
        // Always decodes the bytes as UTF-8. IOException is wrapped as unchecked, so the method
        // can be called inside stream lambdas.
        try { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static boolean hasFiles(Path d) throws IOException {
        // Returns true as soon as a regular file is found at any depth.
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped because parent folders are created for each file.
                // A null filter keeps every file entry.
                if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside the target folder, such as "../x",
                // is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes and overwrites an existing file, so a
                // later archive wins.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to, boolean replace) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                // With replace false an existing file is kept, so the first source folder to
                // supply a path wins.
                if (!replace && Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order lists "a/b/c" before "a/b" before "a", so each folder is already empty
            // by the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
