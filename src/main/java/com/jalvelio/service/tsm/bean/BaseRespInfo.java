/*
 * Empty common parent for response beans such as APDURespInfo and AppletInfoRespInfo.
 */
package com.jalvelio.service.tsm.bean;

public class BaseRespInfo {
}
