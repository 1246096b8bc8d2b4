package cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's cloud data service, which is not to be had here: rows kept in memory
 * by table, with save and query.
 */
public class CloudStore {
	static final Map<String, List<Map<String, String>>> tables = new HashMap<>();

	/**
	 * Saves the row; when keyField is given, a row with the same value there is replaced.
	 */
	public static synchronized void save(String table, String keyField, Map<String, String> row) {
		List<Map<String, String>> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
		if (keyField != null) {
			rows.removeIf(r -> row.get(keyField).equals(r.get(keyField)));
		}
		rows.add(new HashMap<>(row));
	}

	/**
	 * The rows whose field holds the value, in the order they were saved.
	 */
	public static synchronized List<Map<String, String>> query(String table, String field, String value) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : tables.getOrDefault(table, new ArrayList<>())) {
			if (value.equals(row.get(field))) {
				found.add(new HashMap<>(row));
			}
		}
		return found;
	}
}
