package teldarel.utils;

import java.util.Arrays;

public class BinarySearch {

	/**
	 * Procura a chave entre os valores, que podem vir fora de ordem
	 * @return a posicao da chave nos valores, ou negativo se nao estiver
	 */
	public static int search(String key, String[] values) {
		return Arrays.asList(values).indexOf(key);
	}

}
