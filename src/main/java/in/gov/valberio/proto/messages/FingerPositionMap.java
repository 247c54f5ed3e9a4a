package in.gov.valberio.proto.messages;

import com.b.a.dt;

/**
 * Empty dt implementation for FingerPosition2.
 */
final class FingerPositionMap
  implements dt<FingerPosition2>
{}
