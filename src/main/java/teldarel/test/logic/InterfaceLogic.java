/*
 * Generic contract for logic classes: parameterless save, delete, find-by-id and list-all.
 */
package teldarel.test.logic;

import java.util.List;

public interface InterfaceLogic<T> {
	
	public T save();
	
	public T delete();
	
	public T findById();
	
	public List<T> listAll();
	
}
