// Stand-in for the engine's data context: the values that the last record read left, by name.
package mirevel.engine.context;

import java.util.HashMap;
import java.util.Map;

public class Etf {

	public static final Map<String, String> record = new HashMap<>();

	public static String getChildValue(String name) {
		return record.get(name);
	}

}
