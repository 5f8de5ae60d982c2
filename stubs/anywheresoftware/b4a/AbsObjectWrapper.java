/* Stand-in for the B4A runtime's AbsObjectWrapper: a wrapper that holds one object. */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	@SuppressWarnings("unchecked")
	public void setObject(Object object) {
		this.object = (T) object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@Override
	public String toString() {
		return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : object.toString();
	}
}
