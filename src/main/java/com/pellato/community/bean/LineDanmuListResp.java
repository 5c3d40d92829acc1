/*
 * Response entity for one page of LineDanmuInfo entries, with a hasMore flag for further pages and
 * a doom_num count.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class LineDanmuListResp extends NoBase64BaseResponseEntity {
	private ArrayList<LineDanmuInfo> doom_datas;

	private boolean hasMore;

	private int doom_num;

	public ArrayList<LineDanmuInfo> getDoomDatas() {
		// A null list is replaced by a stored empty one, so getDoomDatas never returns null.
		if (doom_datas == null) {
			doom_datas = new ArrayList<>();
		}
		return doom_datas;
	}

	public int getDoomNum() {
		return doom_num;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setDoomDatas(ArrayList<LineDanmuInfo> doomDatas) {
		this.doom_datas = doomDatas;
	}

	public void setDoomNum(int doomNum) {
		this.doom_num = doomNum;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

}
