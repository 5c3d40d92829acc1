/*
 * Posts a paged query on top of BasePostEntity, with attach, page, pagesize and user_id all as
 * strings.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class VirtualStucardRchBindlistQueryReq  extends BasePostEntity {
	//	String	可选	扩展参数
	@PostParam("attach")
    private String attach;
	//	String	是	页码
	@PostParam("page")
    private String page;
	//	String	是	页大小
	@PostParam("pagesize")
    private String pagesize;
    // 用户id
	@PostParam("user_id")
    private String user_id;

    /**
     * These accessors override the ones BasePostEntity declares, so reading or writing attach
     * through the base type uses this class's own annotated field.
     */
    @Override
    public String getAttach() {
		return attach;
	}
	public String getPage() {
		return page;
	}
	public String getPagesize() {
		return pagesize;
	}
	public String getUser_id() {
		return user_id;
	}
	@Override
	public void setAttach(String attach) {
		this.attach = attach;
	}
	public void setPage(String page) {
		this.page = page;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
  
	
   
}
