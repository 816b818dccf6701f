/*
 * Builds the rows that ListBean hands out. No cache is kept: each getList call builds a new list.
 */
package com.test.web;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.inject.Named;

@ManagedBean
@Named("dataBean")
@SessionScoped
@javax.enterprise.context.SessionScoped
public class DataBean implements Serializable{
	
	private static final long serialVersionUID = -5178110430076819754L;

	public List<DataModel> getList(){
		List<DataModel> dataModels = new ArrayList<DataModel>();
		// i runs from 0 to 29, giving 30 rows labelled "label 0" to "label 29". All nine labels of
		// one row hold the same text.
		for(int i = 0; i < 30; i++){
			DataModel dataModel = new DataModel();
			dataModel.setLabel1("label " + i);
			dataModel.setLabel2("label " + i);
			dataModel.setLabel3("label " + i);
			dataModel.setLabel4("label " + i);
			dataModel.setLabel5("label " + i);
			dataModel.setLabel6("label " + i);
			dataModel.setLabel7("label " + i);
			dataModel.setLabel8("label " + i);
			dataModel.setLabel9("label " + i);
			dataModels.add(dataModel);
		}
		// The list is new on each call, so a caller that changes it does not affect later calls.
		return dataModels;
	}
	
}
