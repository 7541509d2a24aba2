package media.queue;

/** Result of a remote media request. */
public interface MediaResult extends f4.n_2 {}
