/*
 * Element type that stores a property as a stub holding only its key text. createStub copies that
 * text from the property's key. serialize and deserialize write and read this one name, in the
 * same order. indexStub records it under IniPropertyKeyIndex.KEY, so properties can be found by
 * key without a full parse. createPsi builds the property element back from a stub.
 */
package valdetia.lang.parser;

import com.intellij.psi.stubs.IStubElementType;
import com.intellij.psi.stubs.IndexSink;
import com.intellij.psi.stubs.StubElement;
import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;

import valdetia.IniLanguage;
import valdetia.ide.IniPropertyKeyIndex;
import valdetia.lang.psi.IniProperty;
import valdetia.lang.psi.impl.IniPropertyImpl;
import valdetia.lang.psi.stubs.IniPropertyStub;
import valdetia.lang.psi.stubs.IniPropertyStubImpl;

import java.io.IOException;

/**
 * Stub element type of a property: the stub holds the key text, which is indexed for Go to Symbol.
 */
public class IniPropertyStubElementType extends IStubElementType<IniPropertyStub, IniProperty> {
    public IniPropertyStubElementType(String debugName) {
        super(debugName, IniLanguage.INSTANCE);
    }

    @Override
    public IniPropertyStub createStub(IniProperty psi, StubElement parentStub) {
        // The whole key text, array indexes included: the key "a[x][y]" is stored as "a[x][y]",
        // not "a".
        return new IniPropertyStubImpl(parentStub, psi.getIniKey().getText());
    }

    @Override
    public IniProperty createPsi(IniPropertyStub stub) {
        return new IniPropertyImpl(stub, this);
    }

    @Override
    public String getExternalId() {
        // This id names stored stubs of this type, so it has to stay the same and be unique among
        // element types.
        return "ini.PROPERTY";
    }

    @Override
    public void serialize(IniPropertyStub stub, StubOutputStream dataStream) throws IOException {
        // Writes only the key; deserialize has to read back exactly these fields, in this order.
        dataStream.writeName(stub.getKeyText());
    }

    @Override
    public IniPropertyStub deserialize(StubInputStream dataStream, StubElement parentStub) throws IOException {
        return new IniPropertyStubImpl(parentStub, dataStream.readName());
    }

    @Override
    public void indexStub(IniPropertyStub stub, IndexSink sink) {
        // One occurrence per property, so a key used in two files gives two entries;
        // GoToSymbolTest expects two items for "shared".
        sink.occurrence(IniPropertyKeyIndex.KEY, stub.getKeyText());
    }
}
