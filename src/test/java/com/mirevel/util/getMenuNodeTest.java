/*
 * Tests menu ID allocation against an in-memory H2 table: setUp fills limmeninf once, then each
 * test checks the IDs getMenuNode returns.
 */
package com.mirevel.util;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.BeforeClass;
import org.junit.Test;

public class getMenuNodeTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after this connection closes, so the
		// reader, which takes its URL from atc.url, sees these rows.
		String url = "jdbc:h2:mem:menu;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:limmeninf.sql'";
		System.setProperty("atc.url", url);
		try (Connection con = DriverManager.getConnection(url);
				PreparedStatement ps = con.prepareStatement("insert into limmeninf values (?, ?, 'S')")) {
			// The quoted row checks that an apostrophe in an ID survives the query.
			for (String[] row : new String[][] {{"0101", "01"}, {"0102", "01"}, {"0'101", "0'1"}}) {
				ps.setString(1, row[0]);
				ps.setString(2, row[1]);
				ps.executeUpdate();
			}
		}
	}

	@Test
	public void getNode() throws Exception {
		assertEquals("0103", getMenuNode.getNode("01", "S"));
		// No rows have type T, so the first child, 0101, is expected.
		assertEquals("0101", getMenuNode.getNode("01", "T"));
		assertEquals("0'102", getMenuNode.getNode("0'1", "S"));
		assertEquals("", getMenuNode.getNode("", "S"));
		assertEquals("", getMenuNode.getNode("01", ""));
	}

	@Test
	public void getMaxID() {
		// 0109 must carry to 0110.
		assertEquals("0110", getMenuNode.getMaxID("0109"));
	}

}
