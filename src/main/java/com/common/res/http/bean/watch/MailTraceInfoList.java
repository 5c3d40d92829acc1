/*
 * Holds one trace step with its action, address and time, all as plain strings. No parsing or
 * ordering of processTime happens here, and each field stays null until its setter runs.
 */
package com.common.res.http.bean.watch;

public class MailTraceInfoList {
	private String processAction;

	private String processAddr;

	private String processTime;

	public String getProcessAction() {
		return processAction;
	}

	public String getProcessAddr() {
		return processAddr;
	}

	public String getProcessTime() {
		return processTime;
	}

	public void setProcessAction(String processAction) {
		this.processAction = processAction;
	}

	public void setProcessAddr(String processAddr) {
		this.processAddr = processAddr;
	}

	public void setProcessTime(String processTime) {
		this.processTime = processTime;
	}

}
