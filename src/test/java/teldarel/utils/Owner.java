/*
 * Bean with a Date, a Time and JPA-annotated many-to-one and one-to-many Person fields, used to
 * test date and time formatting in JsonUtils and ReflectionUtils.
 */
package teldarel.utils;

import java.sql.Time;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import teldarel.test.logic.Person;

/**
 * Bean de teste com o que Person nao tem: datas e relacionamentos.
 */
public class Owner {

	private String title;
	private Date birth;
	private Time hour;
	@ManyToOne private Person person;
	/**
	 * Starts as an empty set and has no setter, so callers add to this same instance.
	 */
	@OneToMany private Set<Person> personCollection = new HashSet<Person>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getBirth() {
		return birth;
	}

	public void setBirth(Date birth) {
		this.birth = birth;
	}

	public Time getHour() {
		return hour;
	}

	public void setHour(Time hour) {
		this.hour = hour;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public Set<Person> getPersonCollection() {
		return personCollection;
	}

}
