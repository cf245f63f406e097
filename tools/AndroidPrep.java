import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool of the project (run by Maven in generate-sources through the JDK source launcher).
 * Puts every AAR's classes on the compile/test class paths (by unpacking classes.jar into the output folders),
 * rewrites the aapt2-only resource syntax of the AARs for Debian's aapt v1 (T1-T4), runs aapt to make R for the app
 * and every AAR package with resources plus the resources apk, and writes Robolectric's test_config.properties.
 */
public class AndroidPrep {
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(a.get("work"));
        Files.createDirectories(work);
        List<String> aars = list(a.get("aars"));
        List<String> testAars = new ArrayList<>(list(a.get("testAars")));
        testAars.removeAll(aars);
        String finger = fingerprint(aars, testAars);
        Path stamp = work.resolve("fingerprint.txt");
        Path rDir = Paths.get(a.get("gen"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(finger) && Files.exists(rDir)
                && Files.exists(Paths.get(a.get("classes"), "androidx"))) {
            System.out.println("AndroidPrep: up to date");
            return;
        }
        Path aarDir = work.resolve("aar");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        StringBuilder report = new StringBuilder();
        for (String aar : aars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            unpackAar(Paths.get(aar), out, Paths.get(a.get("classes")));
            Path res = out.resolve("res");
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            Path rtxt = out.resolve("R.txt");
            boolean hasR = Files.exists(rtxt) && Files.size(rtxt) > 0;
            if (Files.isDirectory(res)) {
                rewrite(res, report, name);
                resDirs.add(res.toString());
            }
            if (pkg != null && hasR) packages.add(pkg);
        }
        for (String aar : testAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            unpackAar(Paths.get(aar), aarDir.resolve(name), Paths.get(a.get("testClasses")));
        }
        Files.writeString(work.resolve("normalize-report.txt"), report.toString());
        packages.remove("app.application.corebuildandroid");
        aapt(resDirs, packages, work, rDir);
        Path cfg = Paths.get(a.get("testClasses"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", a.get("manifest"));
        p.setProperty("android_resource_apk", work.resolve("resources.ap_").toString());
        p.setProperty("android_custom_package", "app.application.corebuildandroid");
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidPrep.java"); }
        Files.writeString(stamp, finger);
        System.out.println("AndroidPrep: " + aars.size() + " AARs, R for " + (packages.size() + 1) + " packages");
    }

    static List<String> list(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return new ArrayList<>();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static String fingerprint(List<String> aars, List<String> testAars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join(";", aars).getBytes());
        md.update(String.join(";", testAars).getBytes());
        for (String k : new String[]{"res", "assets", "manifest", "self"}) {
            Path p = Paths.get(a.get(k));
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes());
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(aar.toFile()))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(new ByteArrayInputStream(z.readAllBytes()), classes);
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path t = out.resolve(n);
                    Files.createDirectories(t.getParent());
                    Files.write(t, z.readAllBytes());
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
                Path t = classes.resolve(n);
                Files.createDirectories(t.getParent());
                Files.write(t, z.readAllBytes());
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** T1 id tags, T2 format on android: attrs in styleables, T3 android:lStar, T4 forward @id references. */
    static void rewrite(Path res, StringBuilder report, String name) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr format=\"float\" name=\"android_lStar\"/>");
                Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                m.appendTail(sb);
                s = sb.toString();
            } else {
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            if (!s.equals(o)) {
                Files.writeString(f, s, StandardCharsets.UTF_8);
                report.append(name).append(": ").append(res.relativize(f)).append('\n');
            }
        }
    }

    static void aapt(List<String> resDirs, Set<String> packages, Path work, Path gen) throws Exception {
        if (Files.exists(gen)) {
            try (Stream<Path> s = Files.walk(gen)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        }
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-J", gen.toString(),
                "-F", work.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get(a.get("res")))) { cmd.add("-S"); cmd.add(a.get("res")); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed");
        }
    }
}
