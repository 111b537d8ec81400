// Stand-in for the UI kit's "page closed" event (Tuya SDK, not served).
package com.tuyasmart.stencil.event.type;

public class PageCloseEventModel {
}
