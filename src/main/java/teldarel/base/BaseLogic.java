/*
 * Mutable holder for one query's paging, filtering and sorting settings (start position, page
 * size, filter, mask, sort column and direction, field list), plus a row count and a DynaBean.
 * Fields start with defaults: posStart 0, count 100, direct "asc" and orderBy "undefined". Each
 * field has a getter and setter, and two setters skip some inputs so the current value stays.
 */
package teldarel.base;

import teldarel.annotations.LogicToSession;
import teldarel.annotations.ParamToLogic;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.DynaBean;

public class BaseLogic {

	@ParamToLogic private Integer posStart = 0;
	@ParamToLogic private String filter;

	@ParamToLogic private String mask;
	@ParamToLogic private Integer count = 100;
	@ParamToLogic private String direct = "asc";
	@ParamToLogic private String orderBy = "undefined";
	
	@LogicToSession private Integer rowCount;	
	@ParamToLogic private String fields;
	
	private DynaBean dynabean;
	
	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public Integer getCount() {
		return count;
	}

	/**
	 * A zero keeps the current value, so setCount(0) on a fresh object leaves count at 100.
	 */
	public void setCount(Integer count) {
		if(count != 0)
			this.count = count;
	}

	public String getMask() {
		return mask;
	}

	public void setMask(String mask) {
		this.mask = mask;
	}

	public DynaBean getDynabean() {
		return dynabean;
	}

	public void setDynabean(DynaBean dynabean) {
		this.dynabean = dynabean;
	}

	/**
	 * Writes the same field as setDynabean, so whichever of the two is called last wins.
	 */
	public void setBasicDynaBean(BasicDynaBean dynabean){
		this.dynabean = dynabean;
	}

	public Integer getPosStart() {
		return posStart;
	}

	/**
	 * A null keeps the current start position, which is 0 until a non-null value is set.
	 */
	public void setPosStart(Integer posStart) {
		if(posStart != null)
			this.posStart = posStart;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public Integer getRowCount() {
		return rowCount;
	}

	public void setRowCount(Integer rowCount) {
		this.rowCount = rowCount;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getDirect() {
		return direct;
	}

	public void setDirect(String direct) {
		
		this.direct = direct;
	}
	
}
