package in.gov.valberio.proto.messages;

import com.b.a.dt;

/**
 * Empty implementation of dt for Gender; it adds no lookup logic here.
 */
final class GenderMap
  implements dt<Gender>
{}
