package com.jalletia.qqdzz.util;

public class ClickLinkStub {
}
