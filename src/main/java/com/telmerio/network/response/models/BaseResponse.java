package com.telmerio.network.response.models;

import java.io.Serializable;

/**
 * Common parent type for every response model in this package. Serializable, so models can be
 * put in Bundles and Intents.
 */
public class BaseResponse implements Serializable {
}
