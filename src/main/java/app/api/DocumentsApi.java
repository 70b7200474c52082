package app.api;

import app.coroutines.z_2;

import ea.f_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.Document;
import gmbh.wapp.specs.hyped.models.DocumentType;

import m8.d_2;

public interface DocumentsApi {
	/**
	 * Always 0; because it is set through a method call, it is not a compile-time constant inlined
	 * into callers.
	 */
	int DEFAULT_VALUE = defaultValue();

	static int defaultValue() {
		return 0;
	}

	@f_2("documents")
	Object getDocuments(@t_2("docType") DocumentType docType, d_2<z_2<Document>> continuation);
}
