package app.crypto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** signingTime value: UTCTime. */
class SigningTime extends Asn1Object {
  public SigningTime() {
    tag = 0x17;
  }

  public void setCurrentTime() {
    SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    setContent(ByteUtil.toBytes(f.format(new Date())));
  }

  public void setNow() {
    setCurrentTime();
  }
}
