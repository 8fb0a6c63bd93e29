/*
 * Mutable holder for grid settings: start position, filter, sort string and grid field list, plus
 * a row count and a DynaBean. rowCount starts at 999999999 and posStart at 0. fieldsGrid can be
 * set only once, while the other setters overwrite their fields.
 */
package teldarel.base;

import teldarel.annotations.LogicToSession;
import teldarel.annotations.ParamToLogic;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.DynaBean;

public class BaseWebLogic {

	@ParamToLogic private Integer posStart = 0;
	@ParamToLogic private String filter;
	@ParamToLogic private String orderby;
	@LogicToSession private Integer rowCount = 999999999;
	@ParamToLogic private String fieldsGrid;
	
	private DynaBean dynabean;
	
	public DynaBean getDynabean() {
		return dynabean;
	}

	public void setDynabean(DynaBean dynabean) {
		this.dynabean = dynabean;
	}

	public void setBasicDynaBean(BasicDynaBean dynabean){
		this.dynabean = dynabean;
	}

	public String getFieldsGrid() {
		return fieldsGrid;
	}

	/**
	 * Assigns only while fieldsGrid is still null: after a non-null value is stored, later calls
	 * change nothing, but passing null leaves it open.
	 */
	public void setFieldsGrid(String fields) {
		if(this.fieldsGrid == null)
			this.fieldsGrid = fields;
	}

	public Integer getPosStart() {
		return posStart;
	}

	/**
	 * Unlike BaseLogic, null is stored as given and replaces the default 0.
	 */
	public void setPosStart(Integer posStart) {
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

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
	
}
