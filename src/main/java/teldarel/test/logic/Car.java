/*
 * Mutable holder for a car's model string, null until setModel runs.
 */
package teldarel.test.logic;

public class Car {

	private String model;

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

}
