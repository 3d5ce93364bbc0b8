/*
 * Declares no methods; ShareData keeps one in its listener field.
 */
package com.landario.hejing.transport.share;

public interface ShareListener {

}
