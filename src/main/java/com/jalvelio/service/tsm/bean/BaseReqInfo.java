package com.jalvelio.service.tsm.bean;

/**
 * Empty common base for the request beans (the data part of a BaseHeadReqInfo).
 */
public class BaseReqInfo {
}
