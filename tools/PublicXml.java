/*
 * Collects pinned resource numbers from the holder sources, keyed by type and field name, then
 * walks each res dir to record which resources exist under the same underscore-form names, along
 * with every @+id seen in non-values XML files. The two maps meet in main: a pinned entry becomes
 * a public line only when a resource of that type and name was found. A pinned id found only as an
 * @+id also gets an ids.xml item. Both files are rewritten whole on each run, so an entry with no
 * match is simply left out.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step (tools/android-res.sh): writes public.xml and ids.xml for aapt, so that each resource
 * that exists keeps the number that the code's id-holder classes give it.
 *
 * Usage: java PublicXml.java <java source root> <output values dir> <res dir>...
 *
 * The holder classes below agree with one another (other holders in the tree are other versions and
 * are not read). A pinned id that no values file declares, only a layout's "@+id", is declared in
 * ids.xml, since aapt refuses a public entry for a resource that is not yet defined.
 */
public class PublicXml {
    /**
     * Holders are read in this order, and putIfAbsent keeps the first number seen, so an earlier
     * holder wins when two give the same type and name.
     */
    static final String[] HOLDERS = {
        "cc/ralnenex/megear/Resources2.java",
        "com/pelmelix/mage/pad/AppResources.java",
        "cc/ralnenex/irble/AppResources.java",
        "cc/ralnenex/barcode/AppResources.java",
        "li/xiangyang/android/midialog/ResourceIds.java",
        "com/eltezo/videoload/SportData.java",
    };

    /** Resource type by the type byte of an id (0x7fTTEEEE) in those holders. */
    static final Map<Integer, String> TYPES = Map.of(
        0x03, "array", 0x05, "bool", 0x07, "dimen", 0x08, "drawable", 0x09, "id",
        0x0b, "layout", 0x0d, "mipmap", 0x0f, "string", 0x10, "style");

    /**
     * Matches an int field set either to 0x7f plus six hex digits or to a ten-digit decimal
     * starting with 21. For example, 2131034112 equals 0x7f050000.
     */
    static final Pattern FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\\s*;");
    /**
     * Only opening and self-closing tags match. Group 1 is the element name and group 2 the
     * attribute text up to the next >.
     */
    static final Pattern VALUE = Pattern.compile(
        "<(string-array|integer-array|string|color|dimen|bool|integer|style|attr|drawable|fraction|plurals|array|item|declare-styleable)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");
    /**
     * Captures the name after @+id/ with any dots kept as written.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        // type -> R-style name (dots as underscores) -> number
        Map<String, Map<String, Integer>> pinned = new TreeMap<>();
        for (String holder : HOLDERS) {
            Path file = src.resolve(holder);
            if (!Files.exists(file)) continue;
            Matcher m = FIELD.matcher(Files.readString(file, StandardCharsets.UTF_8));
            while (m.find()) {
                // Long.decode reads both the 0x hex form and the plain decimal form before the
                // value is narrowed to int.
                int value = (int) Long.decode(m.group(2)).longValue();
                // Bits 16 to 23 hold the type byte: 0x7f050000 >> 16 is 0x7f05, and masking gives
                // 0x05, which is bool. A byte missing from TYPES gives null, and the field is
                // dropped.
                String type = TYPES.get((value >> 16) & 0xff);
                if (type != null) pinned.computeIfAbsent(type, t -> new TreeMap<>()).putIfAbsent(m.group(1), value);
            }
        }

        // type -> R-style name -> resource name, for every resource the res dirs define
        Map<String, Map<String, String>> defined = new TreeMap<>();
        Set<String> plusIds = new TreeSet<>();
        for (int i = 2; i < args.length; i++) {
            Path res = Paths.get(args[i]);
            // An argument that is not a directory is skipped without error.
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : (Iterable<Path>) dirs.filter(Files::isDirectory)::iterator) {
                    // Qualifiers are cut at the first dash, so values-zh-rCN counts as values and
                    // drawable-xhdpi as drawable.
                    String kind = dir.getFileName().toString().split("-")[0];
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path f : (Iterable<Path>) files::iterator) {
                            String file = f.getFileName().toString();
                            // Every file in a values folder is parsed as value declarations,
                            // whatever its extension.
                            if (kind.equals("values")) {
                                readValues(Files.readString(f, StandardCharsets.UTF_8), defined);
                                continue;
                            }
                            // Strips the extension and any nine-patch .9, so btn.9.png gives btn
                            // and main.xml gives main.
                            String name = file.replaceAll("(\\.9)?\\.[^.]+$", "");
                            define(defined, kind, name);
                            if (file.endsWith(".xml")) {
                                Matcher m = PLUS_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
                                while (m.find()) plusIds.add(m.group(1));
                            }
                        }
                    }
                }
            }
        }

        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Map<String, String> definedIds = defined.getOrDefault("id", Map.of());
        // Both maps are TreeMaps, so entries come out sorted by type, then by name, and the output
        // is the same for the same inputs.
        for (Map.Entry<String, Map<String, Integer>> type : pinned.entrySet()) {
            Map<String, String> names = defined.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                String name = names.get(e.getKey());
                // An id that no values file declares but a layout creates with @+id takes the
                // field name as its resource name. It is also declared in ids.xml, so aapt finds
                // it defined.
                if (name == null && type.getKey().equals("id") && plusIds.contains(e.getKey())) {
                    name = e.getKey();
                    ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                }
                // A pinned number whose resource was not found in any res dir gets no public
                // entry.
                if (name == null) continue;
                // %08x pads to eight hex digits, so 2131034112 is written as 0x7f050000.
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        type.getKey(), name, e.getValue()));
            }
        }
        Files.createDirectories(out);
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"), StandardCharsets.UTF_8);
        Files.writeString(out.resolve("ids.xml"), ids.append("</resources>\n"), StandardCharsets.UTF_8);
    }

    static void readValues(String xml, Map<String, Map<String, String>> defined) {
        // Comments are removed first so that commented-out declarations define nothing.
        xml = xml.replaceAll("(?s)<!--.*?-->", "");
        Matcher m = VALUE.matcher(xml);
        // Holds the offset of the closing tag of the last declare-styleable seen, or -1 before
        // any.
        int styleableEnd = -1;
        while (m.find()) {
            String tag = m.group(1);
            Matcher n = NAME.matcher(m.group(2));
            // A matched tag with no name attribute defines nothing.
            if (!n.find()) continue;
            String name = n.group(1);
            switch (tag) {
                case "declare-styleable":
                    // If there is no closing tag, indexOf gives -1, so no later item is treated as
                    // inside the styleable.
                    styleableEnd = xml.indexOf("</declare-styleable>", m.end());
                    break;
                case "item": {
                    // Items nested in a declare-styleable are not resources of their own, so they
                    // are skipped.
                    if (m.start() < styleableEnd) break;
                    Matcher t = TYPE.matcher(m.group(2));
                    // An item without a type attribute defines nothing.
                    if (t.find()) define(defined, t.group(1), name);
                    break;
                }
                case "string-array":
                case "integer-array":
                    define(defined, "array", name);
                    break;
                default:
                    // Attributes named android: refer to framework attributes and are not declared
                    // here. Other tags define a resource of their tag name; for example, a bool
                    // tag defines a bool.
                    if (tag.equals("attr") && name.startsWith("android:")) break;
                    define(defined, tag, name);
            }
        }
    }

    static void define(Map<String, Map<String, String>> defined, String type, String name) {
        // The key is the R-style name with dots as underscores, and the value is the name as
        // written, so Theme.App is keyed Theme_App. The first definition of a name is kept.
        defined.computeIfAbsent(type, t -> new TreeMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }
}
