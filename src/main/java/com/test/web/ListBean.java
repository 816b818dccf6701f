/*
 * Session-scoped view bean that gets rows from the injected DataBean and returns them unchanged,
 * logging their count on the way.
 */
package com.test.web;

import java.io.Serializable;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@ManagedBean
@Named("listBean")
@SessionScoped
@javax.enterprise.context.SessionScoped
public class ListBean implements Serializable{
	
	private static final long serialVersionUID = -5830196938293264087L;
	
	private static Log log = LogFactory.getLog(ListBean.class);
	
	@Inject
	private DataBean dataBean;
	
	public List<DataModel> getList(){
		List<DataModel> list = dataBean.getList();
		// With DataBean as shown, this logs "list size: 30" at debug level each time, because
		// every call rebuilds the list.
		log.debug("list size: " + list.size());
		return list;
	}
	
}
