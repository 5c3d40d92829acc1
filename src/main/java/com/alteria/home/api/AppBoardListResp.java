/*
 * Response for the app board: how many apps may be shown, plus the board entries, each with a
 * name, an image and a show flag.
 */
package com.alteria.home.api;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场（yctb.app.board.list）：最多显示的个数与各应用
 */
public class AppBoardListResp extends BaseResponseEntity {

    private int maxNum;
    /**
     * Starts as an empty list, so the getter is not null before any entries are filled.
     */
    private List<Board> boardList = new ArrayList<>();

    public int getMaxNum() {
        return maxNum;
    }

    public List<Board> getBoardList() {
        return boardList;
    }

    /**
     * 广场上的一个应用；isShow 为 0 时不显示
     */
    public static class Board {
        private String name;
        private String imgUrl;
        private int isShow;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Returns the raw int flag rather than a boolean.
         */
        public int isShow() {
            return isShow;
        }
    }
}
