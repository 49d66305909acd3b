// Stand-in for the club's content server: reads the JSON files of the data folder. Every call reads
// the file again, so the data can be edited while the server runs.
package stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

final class DataFolder {

    static final ObjectMapper JSON = new ObjectMapper();

    private final Path dir;

    DataFolder(Path dir) {
        this.dir = dir.toAbsolutePath().normalize();
    }

    Path dir() {
        return dir;
    }

    /**
     * The content of a file of the folder as maps, lists, strings, numbers and booleans, or null when
     * there is no such file. A file that is not valid JSON fails the call with the file's name.
     */
    Object read(String relativePath) {
        Path file = dir.resolve(relativePath).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return JSON.readValue(file.toFile(), Object.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    /** The object in live/<matchId>.json, or null. */
    Map<String, Object> live(String matchId) {
        return map(read("live/" + matchId + ".json"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : null;
    }
}
