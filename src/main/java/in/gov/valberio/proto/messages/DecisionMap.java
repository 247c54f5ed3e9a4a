package in.gov.valberio.proto.messages;

import com.b.a.dt;

/**
 * Holds no lookup code of its own; all behaviour comes from dt.
 */
final class DecisionMap
  implements dt<Decision>
{}
