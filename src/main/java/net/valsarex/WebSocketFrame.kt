package net.valsarex

/** One WebSocket frame as MiscUtilsKt.readFrame returns it: opcode, unmasked payload, FIN bit. */
class WebSocketFrame(val opcode: Int, val payload: ByteArray, val fin: Boolean)
