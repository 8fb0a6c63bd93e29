/*
 * Serves Person data built in memory rather than read from storage, so every call creates fresh
 * Person objects. listAll defines the ten people that findById searches, matching against the id
 * stored earlier through setIdPerson, so that setter must be called first. save and cadastrar each
 * return a new Person without adding it to any list. getLista and getLista2 return two-person
 * lists, the second after passing a field spec to the inherited setFields.
 */
package teldarel.test.logic;

import java.util.ArrayList;
import java.util.List;

import teldarel.base.BaseLogic;

@SuppressWarnings("serial")
public class PersonLogic extends BaseLogic implements InterfaceLogic<Person> {

	private Person person;
	/**
	 * Read only by findById; while null, no person's id equals it, so findById returns null.
	 */
	private Integer idPerson;

	public void setIdPerson(Integer idPerson) {
		this.idPerson = idPerson;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public Person cadastrar() {
		Person p = new Person();
		p.setName("Fulano");
		return p;		
	}	
	
	public List<Person> getLista() {
		
		Car car = new Car();
		car.setModel("Fusca");	
		
		Person p1 = new Person();
		p1.setIdPerson(1);
		p1.setName("Fulano");  
		p1.setAge(28);
		// Both people hold the same Car instance, so changing the model through one changes it for
		// the other.
		p1.setCar(car);
		
		Person p2 = new Person();
		p2.setName("Beltrana");  
		p2.setIdPerson(2);
		p2.setAge(23);
		p2.setCar(car);
		
		List<Person> lista = new ArrayList<Person>();
		
		lista.add(p1);
		lista.add(p2);
		
		return lista;		
	}	
	
	public List<Person> getLista2() {

		this.setFields("idPerson,name:combo");  
		
		Person p1 = new Person();
		p1.setIdPerson(1);
		p1.setName("Fulano");  
		p1.setAge(28);
		
		Person p2 = new Person();
		p2.setName("Beltrana");  
		p2.setIdPerson(2);
		p2.setAge(23);
		
		List<Person> lista = new ArrayList<Person>();
		
		lista.add(p1);
		lista.add(p2);
		
		return lista;		
	}	
	
	
	public String autentica() {
		System.out.println ("autenticou");
		return "autenticou";
	}
	

	public Person delete() {
		
		return null;
	}

	/**
	 * Linear scan over a newly built list: idPerson 3 returns Paulo, and 11 or null returns null.
	 * Edits to the returned Person are not seen by later calls, because each call rebuilds the
	 * list.
	 */
	public Person findById() {
		for (Person p : listAll())
			if (p.getIdPerson().equals(idPerson))
				return p;
		return null;
	}

	@SuppressWarnings("null")
	public List<Person> listAll() {

		// Ids run 1 to 10 in insertion order with no duplicates, so findById can match at most one
		// entry.
		Person p1 = new Person();
		p1.setIdPerson(1);
		p1.setName("Fulano");  
		p1.setAge(28);
		
		Person p2 = new Person();
		p2.setName("Beltrana");  
		p2.setIdPerson(2);
		p2.setAge(26);
		
		Person p3 = new Person();
		p3.setName("Paulo");  
		p3.setIdPerson(3);
		p3.setAge(27);
		
		Person p4 = new Person();
		p4.setName("Diego");  
		p4.setIdPerson(4);
		p4.setAge(27);
		
		Person p5 = new Person();
		p5.setName("Douglas");  
		p5.setIdPerson(5);
		p5.setAge(27);
		
		Person p6 = new Person();
		p6.setName("Arlene");  
		p6.setIdPerson(6);
		p6.setAge(27);		
		
		Person p7 = new Person();
		p7.setName("Wesley");  
		p7.setIdPerson(7);
		p7.setAge(27);		
		
		Person p8 = new Person();
		p8.setName("Carlos");  
		p8.setIdPerson(8);
		p8.setAge(27);		
		
		Person p9 = new Person();
		p9.setName("Maria");  
		p9.setIdPerson(9);
		p9.setAge(27);	
		
		Person p10 = new Person();
		p10.setName("Marcos");  
		p10.setIdPerson(10);
		p10.setAge(27);		
				
			
		List<Person> lista = new ArrayList<Person>();
		
		lista.add(p1);
		lista.add(p2);
		lista.add(p3);
		lista.add(p4);
		lista.add(p5);
		lista.add(p6);
		lista.add(p7);
		lista.add(p8);
		lista.add(p9);
		lista.add(p10);		
		
		return lista;
	}

	public Person save() {
				
		Person p = new Person();
		p.setName("Fulano de Tal");
		return p;		
	}

}
