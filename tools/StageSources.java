// Build helper: copies src/main/java into the folder the compilers read, leaving out the files
// that sources-out.txt lists (one path a line, relative to src/main/java, '#' starts a comment).
// Usage: java StageSources.java <src-root> <sources-out.txt> <stage-folder>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class StageSources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), stage = Paths.get(args[2]);
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String p = line.replaceFirst("#.*", "").trim();
            if (!p.isEmpty()) out.add(p);
        }
        if (Files.exists(stage)) {
            try (Stream<Path> old = Files.walk(stage)) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        int kept = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path target = stage.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(f, target);
                kept++;
            }
        }
        System.out.println("StageSources: " + kept + " files in, " + out.size() + " out");
    }
}
