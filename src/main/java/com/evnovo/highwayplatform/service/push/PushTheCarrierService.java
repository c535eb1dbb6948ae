package com.evnovo.highwayplatform.service.push;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务
 */

public class PushTheCarrierService extends PushService {
}
