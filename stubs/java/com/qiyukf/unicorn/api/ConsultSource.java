/*
 * Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served): where a chat was opened
 * from (callers pass none).
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {
}
