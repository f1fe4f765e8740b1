/*
 * Rewrites the res folders named on the command line in place so that an older aapt accepts them.
 * main works in a fixed order. First it deletes folders whose -vN qualifier is above the given API
 * level. Then it lists every remaining .xml file and gathers the macro definitions from the values
 * folders of all res dirs. Last, it parses each file, passes its root to fix, and writes the file
 * back only when fix reports a change. The set of framework attribute names is read once from the
 * file argument. fix and fixXmlAttrs share it to decide which android: attributes stay.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rewrites AAPT2-only syntax found in AAR res/ folders so that aapt (v1) accepts it. In place.
 *   - values: <macro name="n">v</macro> is removed, and every @macro/n in the res folders is replaced by v
 *   - values: <id name="n"/> becomes <item type="id" name="n"/>, <dimen name="n">30%</dimen> becomes
 *     <item type="dimen" name="n">30%</item> (aapt: "Fraction types not allowed")
 *   - values: a repeated <attr name="n"/> inside one <declare-styleable> is removed, and an
 *     android: attr there loses its format (aapt: "Attribute android:x has already been defined")
 *   - android: attributes that framework-res.apk lacks (e.g. android:lStar, API 31): in a
 *     <declare-styleable> <attr name="android:x"/> becomes a local attr "android_x", so the R field
 *     (Styleable_android_x) that library code reads still exists; a style <item name="android:x">
 *     and an android:x="..." attribute in layouts, drawables, colors are removed
 *   - layouts etc.: attribute values "@id/n" become "@+id/n" (aapt v1 fails on forward references)
 *   - folders for API levels above the framework-res.apk aapt links against (-v30 and up for
 *     Debian's Android 10 framework) are deleted: their values name framework resources aapt can't see
 * usage: java AarResFix.java <max api level> <file of framework attr names> <res dir>...
 */
public class AarResFix {
    /**
     * Namespace URI that attributes written as android:x carry once they are parsed
     * namespace-aware; fixXmlAttrs compares against it.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Filled by main before any rewriting, one bare name per line of the file, such as lStar,
     * without the android: prefix.
     */
    private static final Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Captures the number of a trailing -vN qualifier: values-v31 gives 31 and drawable-v24 gives
     * 24; a folder name without that suffix does not match.
     */
    private static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        // A missing or non-numeric first argument throws here, before any folder is touched.
        int maxApi = Integer.parseInt(args[0]);
        frameworkAttrs.addAll(Files.readAllLines(Path.of(args[1])));
        List<Path> resDirs = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            resDirs.add(Path.of(args[i]));
        }
        int dropped = 0;
        // Deletion runs before the walk below, so files in dropped folders are never parsed.
        // Example with a maximum of 29: values-v31 is deleted, while values-v21 and drawable are
        // kept.
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.list(res)) {
                // The listing is collected first so the directory stream is not being read while
                // folders in it are deleted.
                for (Path dir : s.collect(Collectors.toList())) {
                    Matcher m = API_QUALIFIER.matcher(dir.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
                        deleteTree(dir);
                        dropped++;
                    }
                }
            }
        }
        List<Path> xmlFiles = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                xmlFiles.addAll(s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()));
            }
        }
        // 1. macros of all libraries (a library may use another's macro)
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path f : xmlFiles) {
            // The text check skips parsing files that have no macro element. A later definition of
            // the same name overwrites the earlier one in the map.
            if (isValues(f) && contains(f, "<macro")) {
                Document doc = parse(f);
                NodeList list = doc.getElementsByTagName("macro");
                for (int i = 0; i < list.getLength(); i++) {
                    Element m = (Element) list.item(i);
                    macros.put(m.getAttribute("name"), m.getTextContent().trim());
                }
            }
        }
        // 2. rewrite each file that needs it
        int changed = 0;
        // Every XML file is parsed, but only the files fix reports as changed are written; the
        // others keep their original bytes.
        for (Path f : xmlFiles) {
            Document doc = parse(f);
            if (fix(doc.getDocumentElement(), macros, isValues(f))) {
                write(doc, f);
                changed++;
            }
        }
        System.out.println("AarResFix: " + macros.size() + " macros inlined, " + changed + " files rewritten, "
                + dropped + " folders above API " + maxApi + " dropped");
    }

    /**
     * Applies the element rewrites to values files or the attribute rewrites to other files, then
     * always replaces macro references, and returns true if anything changed. Every loop iterates
     * a list copied by children(), so removing or replacing nodes does not break the walk.
     */
    private static boolean fix(Element root, Map<String, String> macros, boolean values) {
        boolean dirty = false;
        if (values) {
            // main has already collected these values, and removing the definitions first keeps
            // their own text out of replaceMacroRefs.
            for (Element m : children(root, "macro")) {
                root.removeChild(m);
                dirty = true;
            }
            for (Element id : children(root, "id")) {
                toItem(id, "id");
                dirty = true;
            }
            for (Element dimen : children(root, "dimen")) {
                // Only fraction values change: a dimen of 30% becomes an item, while one of 16dp
                // stays as it is.
                if (dimen.getTextContent().trim().endsWith("%")) {
                    toItem(dimen, "dimen");
                    dirty = true;
                }
            }
            for (Element styleable : children(root, "declare-styleable")) {
                // seen holds names as written, before any renaming. So a second android:x is
                // removed even after the first became android_x. The names are tracked per
                // styleable.
                Set<String> seen = new HashSet<>();
                for (Element attr : children(styleable, "attr")) {
                    String name = attr.getAttribute("name");
                    if (!seen.add(name)) {
                        styleable.removeChild(attr);
                        dirty = true;
                    } else if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
                        attr.setAttribute("name", "android_" + name.substring(8));
                        attr.setAttribute("format", "reference|string|color|dimension|boolean|integer|float|fraction");
                        dirty = true;
                    } else if (name.startsWith("android:") && attr.hasAttribute("format")) {
                        attr.removeAttribute("format");
                        dirty = true;
                    }
                }
            }
            for (Element style : children(root, "style")) {
                for (Element item : children(style, "item")) {
                    String name = item.getAttribute("name");
                    // Only items naming unknown framework attributes are removed; items for known
                    // ones and non-android names stay.
                    if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
                        style.removeChild(item);
                        dirty = true;
                    }
                }
            }
        } else {
            dirty |= fixXmlAttrs(root);
        }
        // replaceMacroRefs is the left operand so that it always runs; with dirty first, a true
        // dirty would short-circuit it and leave the references in the file.
        return replaceMacroRefs(root, macros) || dirty;
    }

    /** Layouts, drawables, colors...: drop android:x unknown to the framework, "@id/n" -> "@+id/n". */
    private static boolean fixXmlAttrs(Element e) {
        boolean dirty = false;
        var attrs = e.getAttributes();
        // Walks from the last index down because removing an attribute shifts the indices of those
        // after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Node a = attrs.item(i);
            // getNamespaceURI and getLocalName are usable only because parse is namespace-aware. A
            // known android attribute falls through and can still have its @id/ value rewritten.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
                e.removeAttributeNode((org.w3c.dom.Attr) a);
                dirty = true;
            } else if (a.getNodeValue().startsWith("@id/")) {
                a.setNodeValue("@+id/" + a.getNodeValue().substring(4));
                dirty = true;
            }
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.ELEMENT_NODE) {
                dirty |= fixXmlAttrs((Element) c);
            }
        }
        return dirty;
    }

    /**
     * Puts an item of the given type, with the same name and content, where e stood among its
     * siblings. appendChild moves each child out of e, so the loop ends once e is empty. Other
     * attributes of e are not carried over.
     */
    private static void toItem(Element e, String type) {
        Element item = e.getOwnerDocument().createElement("item");
        item.setAttribute("type", type);
        item.setAttribute("name", e.getAttribute("name"));
        while (e.getFirstChild() != null) {
            item.appendChild(e.getFirstChild());
        }
        e.getParentNode().replaceChild(item, e);
    }

    /** Replaces @macro/name in attribute values and text, recursively. */
    private static boolean replaceMacroRefs(Node node, Map<String, String> macros) {
        boolean dirty = false;
        // Attributes are handled on their element and text or CDATA nodes by value; every child is
        // visited afterwards, whatever its type.
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            var attrs = node.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Node a = attrs.item(i);
                String v = resolve(a.getNodeValue(), macros);
                if (!v.equals(a.getNodeValue())) {
                    a.setNodeValue(v);
                    dirty = true;
                }
            }
        } else if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            String v = resolve(node.getNodeValue(), macros);
            if (!v.equals(node.getNodeValue())) {
                node.setNodeValue(v);
                dirty = true;
            }
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            dirty |= replaceMacroRefs(c, macros);
        }
        return dirty;
    }

    private static String resolve(String value, Map<String, String> macros) {
        String v = value;
        for (int depth = 0; depth < 10 && v.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String target = macros.get(m.group(1));
                if (target == null) {
                    // The exception propagates out of main and stops the run; files written before
                    // it stay rewritten.
                    throw new IllegalStateException("unknown macro @macro/" + m.group(1));
                }
                // quoteReplacement keeps a $ or backslash in a macro value literal instead of
                // reading it as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(target));
            }
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    /**
     * Returns the direct element children with the tag as a new list, so callers can change the
     * tree while iterating it.
     */
    private static List<Element> children(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeType() == Node.ELEMENT_NODE && tag.equals(c.getNodeName())) {
                out.add((Element) c);
            }
        }
        return out;
    }

    private static boolean isValues(Path f) {
        // Decides by the parent folder name, so values, values-night and values-v21 all count as
        // values folders.
        return f.getParent().getFileName().toString().startsWith("values");
    }

    private static boolean contains(Path f, String s) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8).contains(s);
    }

    private static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path after its contents, so files are deleted before the
            // folder holding them; Files.delete fails on a non-empty folder.
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    private static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what lets fixXmlAttrs see the android namespace on attributes.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    private static void write(Document doc, Path f) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Overwrites the parsed file in place with the serialized tree, encoded as UTF-8.
        t.transform(new DOMSource(doc), new StreamResult(new File(f.toString())));
    }
}
