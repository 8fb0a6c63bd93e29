/*
 * Entry point whose main only assigns a local string and then exits.
 */
package teldarel.test.logic;

public class testeUpe {

	
	public static void main(String[] args) {
		String d = "DDDDD";
	}
}
