/*
 * Mutable record of a person's id, name, age and car, each null until set; the Car is stored by
 * reference, not copied.
 */
package teldarel.test.logic;

import javax.persistence.Id;

public class Person {

	@Id private Integer idPerson;
	private String name;
	private Integer age;
	private Car car;

	public Integer getIdPerson() {
		return idPerson;
	}

	public void setIdPerson(Integer idPerson) {
		this.idPerson = idPerson;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Car getCar() {
		return car;
	}

	public void setCar(Car car) {
		this.car = car;
	}

}
