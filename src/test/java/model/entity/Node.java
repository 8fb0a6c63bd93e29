package model.entity;

/**
 * Bean de teste num pacote "model.entity", que o JsonUtils percorre recursivamente.
 */
public class Node {

	private String name;
	/**
	 * The other link lets two nodes point at each other and form a cycle.
	 */
	private Node other;

	public Node(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Node getOther() {
		return other;
	}

	public void setOther(Node other) {
		this.other = other;
	}

}
