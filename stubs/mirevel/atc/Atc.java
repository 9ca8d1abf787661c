// Stand-in for the engine's record reader: runs the query over JDBC and leaves the first row in Etf.
package mirevel.atc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;

public class Atc {

	public static int ReadRecord(String sql) {
		Etf.record.clear();
		String url = System.getProperty("atc.url", "jdbc:h2:./menu;INIT=RUNSCRIPT FROM 'classpath:limmeninf.sql'");
		try (Connection con = DriverManager.getConnection(url); ResultSet rs = con.createStatement().executeQuery(sql)) {
			if (!rs.next()) {
				return 1;
			}
			ResultSetMetaData meta = rs.getMetaData();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				Etf.record.put(meta.getColumnLabel(i).toUpperCase(), rs.getString(i));
			}
			return 0;
		} catch (Exception e) {
			Log.info("ReadRecord=[%s]", e);
			return -1;
		}
	}

}
